package androidx.databinding;

/**
 * The mapper DataBindingUtil creates for the app. It merges this module's mapper with its
 * dependencies, which addMapper collects from collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.jp.melnevel.likamanstoreapp.DataBinderMapperImpl());
  }
}
