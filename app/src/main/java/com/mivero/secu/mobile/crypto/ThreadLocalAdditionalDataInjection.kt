package com.mivero.secu.mobile.crypto

/**
 * Per-thread record of which additional data this thread has already mixed into the random.
 */
class ThreadLocalAdditionalDataInjection : ThreadLocal<AdditionalDataInjection>() {
    override fun initialValue(): AdditionalDataInjection = AdditionalDataInjection.NONE
}
