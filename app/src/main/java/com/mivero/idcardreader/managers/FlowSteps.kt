package com.mivero.idcardreader.managers

import com.mivero.idcardreader.api.IDKFlow

/** The card reader's flow manager. */
fun getFlowManager(): IDKFlowManager = IDKFlowManager.getInstance()

/** The steps a scenario may register, in the order they are taken, each with the flow that asks for it. */
private val steps = listOf(
    "AFT-CARD-PACA" to IDKFlow.NEED_CAN,
    "AFT-CARD-PIN" to IDKFlow.NEED_PIN_OR_FINGERPRINT,
    "AFT-CARD-NEWPIN" to IDKFlow.NEED_NEW_PIN,
    "AFT-CARD-CONFIRMPIN" to IDKFlow.NEED_CONFIRM_PIN,
)

/**
 * The flow after [state]: the next step that the scenario registered in [selected], else
 * READ_CARD. From a state before the steps (INIT_SCENARIO), the first one registered.
 */
fun checkNextStep(selected: Array<String>, state: IDKFlow): IDKFlow {
    val done = if (state == IDKFlow.NEED_CAN_OR_MRZ || state == IDKFlow.NEED_MRZ) IDKFlow.NEED_CAN else state
    return steps.drop(steps.indexOfFirst { it.second == done } + 1).firstOrNull { it.first in selected }?.second
        ?: IDKFlow.READ_CARD
}
