package base

import androidx.appcompat.app.AppCompatActivity

/**
 * 不带 ViewModel 和 DataBinding 的页面基类
 */
open class BaseSimpleActivity : AppCompatActivity()
