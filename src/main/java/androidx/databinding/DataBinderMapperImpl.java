package androidx.databinding;

/**
 * Written by hand in place of the data-binding compiler's generated entry mapper (not run here): it merges the
 * committed app mapper, which brings in the library's own adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galmeto.firstcampro.newlta.DataBinderMapperImpl());
  }
}
