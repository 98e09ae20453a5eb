package androidx.databinding;

/**
 * The app's merged mapper: the store module's mapper and, through its collectDependencies, those of
 * every module it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.gallevio.lsk.store.DataBinderMapperImpl());
  }
}
