package androidx.databinding;

/**
 * The app-level mapper that the data-binding runtime instantiates (DataBindingUtil's static init). It hands
 * every lookup to the app module's mapper, which collects the mappers of all other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prinemex.streamer.DataBinderMapperImpl());
  }
}
