/*
 * Registers the app's generated mapper once, at construction, so every lookup DataBindingUtil
 * makes through this merged mapper reaches it.
 */
package androidx.databinding;

/**
 * Written as the data-binding compiler generates it: the mapper that DataBindingUtil creates by name. It merges
 * the app's mapper, which adds the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.twines.DataBinderMapperImpl());
  }
}
