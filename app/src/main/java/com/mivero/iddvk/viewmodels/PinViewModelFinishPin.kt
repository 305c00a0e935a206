/*
 * Posts the FINNISH status on the given model's LiveData from its viewModelScope.
 */
package com.mivero.iddvk.viewmodels

import androidx.lifecycle.viewModelScope
import com.mivero.iddvk.models.PinStatus
import kotlinx.coroutines.launch

internal fun finishPin(model: PinViewModel) {
    model.viewModelScope.launch {
        model.mutablePinStatus.postValue(PinStatus.FINNISH)
    }
}
