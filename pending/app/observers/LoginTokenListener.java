/*
 * Finishes a QR login once a messaging token task completes. On success with a selected CalvaVia
 * model, it fills a PartnerExtendLoginRequest from the model and qrCodeUrl, then starts
 * ExtendLoginTask asynchronously with a header carrying the token. A failed task or no selection
 * does nothing.
 */
package app.observers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.data.model.partner.PartnerExtendLoginRequest;

import java.util.concurrent.CompletableFuture;

public final class LoginTokenListener implements OnCompleteListener {
    public final ConnectViewModel viewModel;

    public LoginTokenListener(ConnectViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void onComplete(Task task) {
        ConnectViewModel viewModel = this.viewModel;
        if (task.isSuccessful()) {
            CalvaViaModel model = (CalvaViaModel) viewModel.selectedCalvaVia.getValue();
            if (model != null) {
                PartnerExtendLoginRequest request = new PartnerExtendLoginRequest();
                request.setQrCodeURL(viewModel.qrCodeUrl);
                request.setLoginType("QR");
                request.setSelectedActivitiesId(model.getSelectedActivityDocumentId());
                request.setNextSetActivityId(model.getPreferredActivityId());
                // Both the next-set and current activity ids come from the preferred activity id.
                request.setCurrentActivityId(model.getPreferredActivityId());
                request.setNewSeatPosition(model.getSeatPosition());
                // For a token abc this gives mobile_token=abc,mobile_type=A,offset=-60.
                String header = "mobile_token=" + (String) task.getResult() + ",mobile_type=A,offset=-60";
                // The returned future is not kept, so its result and any failure go unobserved
                // here.
                CompletableFuture.supplyAsync(new ExtendLoginTask(request, header));
            }
        }
    }
}
