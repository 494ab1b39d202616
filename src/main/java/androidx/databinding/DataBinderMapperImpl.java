package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: merges the app module's mapper (which in turn lists
 * the base adapters mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norlerel.DataBinderMapperImpl());
    }
}
