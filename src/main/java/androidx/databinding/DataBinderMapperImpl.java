package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name; the data binding compiler generates it in
 * the application module. The app module's mapper brings in the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bridario.blindbox.DataBinderMapperImpl());
  }
}
