package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it defers to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * DataBindingUtil creates this by name through the package-private constructor; the app's
     * mapper is merged in here.
     */
    DataBinderMapperImpl() {
        addMapper(new com.brinorix.fakecallerid.prankcall.DataBinderMapperImpl());
    }
}
