package androidx.databinding;

/**
 * The entry mapper: it merges the app mapper, which brings in the library's own adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galmeto.firstcampro.newlta.DataBinderMapperImpl());
  }
}
