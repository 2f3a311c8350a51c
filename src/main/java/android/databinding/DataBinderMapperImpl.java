package android.databinding;

/**
 * Loaded by DataBindingUtil under this name; adds the app's mapper, which brings in the
 * library's own mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelrelia.wanquan.DataBinderMapperImpl());
    }
}
