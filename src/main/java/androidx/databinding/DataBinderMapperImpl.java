package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name (normally written by the data
 * binding compiler): it hands every layout lookup to the app's own mapper, which in turn adds the
 * mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanviza.global.DataBinderMapperImpl());
  }
}
