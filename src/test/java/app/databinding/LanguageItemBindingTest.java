package app.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lf.lfvtandroid.R;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageItemBindingTest {

  // DataBindingUtil loads androidx.databinding.DataBinderMapperImpl, which waits in pending/ with the
  // app mapper until every binding class the mapper names compiles.
  @Ignore("the data-binding mapper is still in pending/")
  @Test
  public void inflatingTheLanguageRowGivesItsBindingWithItsViews() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    LanguageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_language, null, false);

    assertSame(binding.titleText, binding.getRoot().findViewById(R.id.tv_text));
    assertSame(binding.subtitleText, binding.getRoot().findViewById(R.id.tv_text_detail));
    assertSame(binding.checkBox, binding.getRoot().findViewById(R.id.cb_language));
    assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
  }
}
