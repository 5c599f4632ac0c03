/*
 * A ViewModel that keeps one nullable CountryBean, null until a caller assigns it.
 */
package com.android.twines.data.model.bean.share

import androidx.lifecycle.ViewModel
import com.android.twines.data.model.bean.CountryBean

class ShareCountryBean : ViewModel() {
    var country: CountryBean? = null
}
