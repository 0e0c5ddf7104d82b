/*
 * Combines two generated mappers into one by adding each in the constructor, so a layout from
 * either module resolves to its binding class.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as the build generates it: it merges the
 * mappers of the app and of the base library (which brings in the libraries' own).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.eldenex.dubbing.DataBinderMapperImpl());
    addMapper(new com.norbevex.basal.DataBinderMapperImpl());
  }
}
