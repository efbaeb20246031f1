/*
 * Registers the app module's generated binding mapper into the merged mapper, so DataBindingUtil
 * can resolve the app's own layouts.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by this name: it serves the app's own
 * layouts and, through that mapper's dependencies, the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.drarotia.thirtytwenty.DataBinderMapperImpl());
    }
}
