package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks. It merges every module's mapper; each one also
 * brings the mappers its collectDependencies() names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elrora.common.DataBinderMapperImpl());
    addMapper(new com.elrora.login.DataBinderMapperImpl());
    addMapper(new com.elrora.home.DataBinderMapperImpl());
    addMapper(new com.elrora.hospital.DataBinderMapperImpl());
    addMapper(new com.elrora.examination.DataBinderMapperImpl());
    addMapper(new com.elrora.mine.DataBinderMapperImpl());
    addMapper(new com.elrora.medical.DataBinderMapperImpl());
  }
}
