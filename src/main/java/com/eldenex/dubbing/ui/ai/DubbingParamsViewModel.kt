/*
 * Declares a view model with no members of its own beyond what BaseViewModel provides.
 */
package com.eldenex.dubbing.ui.ai

import com.norbevex.basal.base.BaseViewModel

class DubbingParamsViewModel : BaseViewModel(){

}
