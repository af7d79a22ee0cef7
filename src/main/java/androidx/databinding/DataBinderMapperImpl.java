/*
 * MergedDataBinderMapper answers each lookup from the mappers added to it, and the constructor
 * adds exactly one, the app's own mapper.
 */
package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads by name. It hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanletec.signpdfdocument.DataBinderMapperImpl());
    }
}
