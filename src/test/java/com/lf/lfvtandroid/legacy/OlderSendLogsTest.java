/*
 * Signs a registered account in and opens MainActivity on the send-feedback page. It types
 * feedback and presses send logs, then waits for an activity to be started. It unwraps the chooser
 * to the mail intent, checks the action, type and subject, and opens the attached zip. The report
 * inside must carry the signed-in email, the feedback text and a logs section.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** The older host's "send logs" screen hands a bug report, with the logs zipped as its attachment, to a mail app. */
@RunWith(RobolectricTestRunner.class)
public class OlderSendLogsTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        OlderAccounts.freshDatabase();
    }

    @Test
    public void bugReportIsMailedWithTheLogsZipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account is signed in first so the report has an email to include.
        String email = OlderAccounts.registered();
        OlderAccounts.signIn(email);
        // The menuId extra opens MainActivity straight on the send-feedback page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_sendfeedback)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) main.findViewById(R.id.userFeedback)).setText("Results page froze");
        main.findViewById(R.id.sendlogsbutton).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        OlderAccounts.await(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The message/rfc822 type limits the chooser to mail apps.
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" crash log"));
        // The attachment Uri's path is opened directly as a local file.
        Uri attachment = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        String report;
        // try-with-resources closes the zip; the first entry must be logs.txt, and readAllBytes
        // reads the rest of that entry.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(attachment.getPath()))) {
            assertEquals("logs.txt", zip.getNextEntry().getName());
            report = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Each field is written as name, colon, value and newline; the logs section follows a
        // blank line.
        assertTrue(report.contains("email:" + email + "\n"));
        assertTrue(report.contains("UserFeedback:Results page froze\n"));
        assertTrue(report.contains("\n\nlogs:\n"));
    }
}
