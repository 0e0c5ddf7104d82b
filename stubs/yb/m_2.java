// Stand-in for the download library's permission result callback
package yb;

public interface m_2 {
    /** The permission was granted. */
    void a();

    /** The permission was denied. */
    void a(String permission);
}
