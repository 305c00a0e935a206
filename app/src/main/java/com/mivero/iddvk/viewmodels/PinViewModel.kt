/*
 * Holds the state of a PIN entry screen and publishes it through LiveData: the typed digit count,
 * a status, and the last error. updateViewModel resets these before a new entry. onPinChange and
 * errorInPin then post updates from coroutines in viewModelScope, and the top-level finishPin
 * posts the finish status on the same status LiveData.
 */
package com.mivero.iddvk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivero.iddvk.exceptions.IDDvkException
import com.mivero.iddvk.models.PinStatus
import com.mivero.iddvk.models.iDTypeCredentials
import com.mivero.idutils.TypePin
import com.mivero.secu.mobile.crypto.MiveroSecureRandom
import kotlinx.coroutines.launch

internal class PinViewModel : ViewModel(){
    var pinType: TypePin? = null
    var pinSize: Int = 6
    var credentialType: iDTypeCredentials? = null
    var accessibilityPinMessage: String = ""
    var secureRandom: MiveroSecureRandom? = null

    val mutablePinStatus: MutableLiveData<PinStatus> = MutableLiveData()
    val mutableItemCount: MutableLiveData<Int> = MutableLiveData()

    val mutableException: MutableLiveData<IDDvkException?> = MutableLiveData()

    /*Publica el estado de error y la excepcion*/
    internal fun errorInPin(e: IDDvkException) {
        // The ERROR status is posted before the exception. postValue hands both to the main thread
        // for delivery later.
        viewModelScope.launch {
            mutablePinStatus.postValue(PinStatus.ERROR)
            mutableException.postValue(e)
        }
    }

    /*Este metodo es llamado cuando se hace un cambio*/
    internal fun onPinChange(count: Int) {
        viewModelScope.launch {
            mutableItemCount.postValue(count)
        }
    }

    /*Este método es el encargado de actualizar los datos internos*/
    internal fun updateViewModel(pinType: TypePin?, credentialType: iDTypeCredentials, secureRandom: MiveroSecureRandom?){
        this.pinType = pinType
        this.credentialType = credentialType
        // pinSize goes back to 6 on each call, overwriting any value set on the field earlier.
        this.pinSize = 6

        // These use setValue rather than postValue, so this method must run on the main thread.
        this.mutableItemCount.value = 0
        this.mutablePinStatus.value = PinStatus.DEFAULT
        this.mutableException.value = null

        this.secureRandom = secureRandom

    }

    /**
     * Must be assigned before it is read, since reading it unset throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var onCredentialFinish: (iDCredential?) -> Unit
}
