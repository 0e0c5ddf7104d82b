// Stand-in for the runtime-permission library behind permission.* (not served on Maven Central).
package permission

/**
 * Permission results: [PermissionRequester] calls the forms with lists, [RationaleFragment] the plain
 * ones; implement those you use.
 */
interface PermissionCallback {
    fun onGranted() {}

    fun onDenied() {}

    fun onGranted(permissions: MutableList<String>, all: Boolean) {}

    fun onDenied(permissions: List<String>, never: Boolean) {}
}
