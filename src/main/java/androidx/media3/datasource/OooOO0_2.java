/*
 * DataSource.Factory that holds no state and returns whatever PlaceholderDataSource.OooO0O0()
 * produces on each request.
 */
package androidx.media3.datasource;

public final class OooOO0_2 implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.OooO0O0();
    }
}
