package dialog

/** 自定义弹框：即 MyCustomDialog.kt 各弹框返回的 AlertDialog */
typealias CustomDialog = androidx.appcompat.app.AlertDialog
