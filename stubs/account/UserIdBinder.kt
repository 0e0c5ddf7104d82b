// Stand-in for the SDK call that ties the signed-in user's id to the device (push/analytics): logs only.
package account

import com.norbevex.basal.utils.loge

object UserIdBinder {

    fun bindUserId(userId: String) {
        loge("bind user $userId", "UserIdBinder")
    }
}
