package androidx.databinding;

/** What the data-binding compiler generates for an app: DataBindingUtil instantiates this class. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers the app module's generated mapper, so bindings of its layouts resolve through this
   * merged mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.example.ligup.ligup.DataBinderMapperImpl());
  }
}
