/*
 * The constructor registers the app's mapper, and the merged base class consults that mapper for
 * every layout lookup.
 */
package androidx.databinding;

/**
 * The mapper {@link DataBindingUtil} loads: the app's mapper, which brings in the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belbenor.app.AppDataBinderMapper());
  }
}
