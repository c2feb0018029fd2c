/*
 * Supplies the merged binding mapper that layout inflation consults, seeded in its constructor
 * with one module mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It starts from the app's mapper, whose dependencies bring in
 * the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralnolor.vp.DataBinderMapperImpl());
  }
}
