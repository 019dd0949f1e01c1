package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's mapper, which knows every layout of
 * com.lf.lfvtandroid and adds the adapters library's mapper itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lf.lfvtandroid.DataBinderMapperImpl());
  }
}
