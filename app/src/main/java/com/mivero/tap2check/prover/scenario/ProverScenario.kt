/*
 * Runs a prover scenario as a loop over stage objects: init() picks the first stage from the
 * configured mode, and each stage's work() does its exchange, sets currentStage to the next stage
 * and says whether to go on. perform() keeps calling stages on one tag until a stage returns false
 * or the shared ScenarioData reaches ENDED, timing each call. Both are keyed through
 * ScenarioData.state, which the stages set.
 */
package com.mivero.tap2check.prover.scenario

import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.TapState
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.prover.ProverAppCallback
import com.mivero.tap2check.prover.nfc.ProverNfc
import com.mivero.tap2check.prover.scenario.list.ProverScenarioTap
import com.mivero.tap2check.prover.scenario.list.ProverScenarioTapExternalRequest
import com.mivero.tap2check.prover.scenario.list.ProverScenarioTapTap
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException

/**
 * The prover's scenario (moved out of the Dispatcher grab bag): the stages of its mode run one
 * after the other on each tag, with each stage's duration and each mode's total kept.
 */
class ProverScenario(
    val data: ScenarioData,
    val appCallback: ProverAppCallback,
) {
    /** Each stage's last run, by the stage's class name. */
    val stageDurations = LinkedHashMap<String, DurationScenarioData>()

    /** The total of each mode's stages. */
    val modeDurations = LinkedHashMap<Mode?, DurationScenarioData>()

    /**
     * Must be set by init() before perform(); after that only the stages move it forward.
     */
    internal lateinit var currentStage: IProverScenario

    fun init() {
        val mode = data.configuration.mode
        // The choice follows Mode's declaration order: ordinal 0 starts one-tap, 1 two-tap and 2
        // external request, so reordering Mode changes which scenario runs.
        this.currentStage = when (mode.ordinal) {
            0 -> ProverScenarioTap.TAP_SELECT_AID
            1 -> ProverScenarioTapTap.TAP_TAP_SELECT_AID
            2 -> ProverScenarioTapExternalRequest.TAP_EXTERNAL_REQUEST_SELECT_AID
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Throws(Tap2CheckException::class, IOException::class, KeyStoreException::class,
        NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
    fun perform(nfc: ProverNfc): Boolean {
        val state = this.data
        val advancement = this.appCallback
        // Only a fresh scenario tells the app it is idle; a second tap, resumed after WAITING_APP,
        // does not.
        if (state.state == ProverScenarioState.IDLE) {
            advancement.updateAdvancementStateTapState(TapState.IDLE)
        }
        var res: Boolean
        do {
            // A scenario already ended runs no stage again, even if perform is called on a new
            // tag.
            if (state.state == ProverScenarioState.ENDED) {
                break
            }

            // Enum constants without a body share their enum's class, so all the stages of one
            // such scenario share one entry, each run overwriting it.
            val sname = this.currentStage.javaClass.simpleName

            val startMode = state.configuration.mode
            val t1 = System.currentTimeMillis()
            if (!stageDurations.containsKey(sname)) {
                stageDurations[sname] = DurationScenarioData()
            }
            stageDurations[sname]!!.mode = startMode
            stageDurations[sname]!!.t1 = t1
            res = this.currentStage.work(nfc, state, advancement, this)

            val endMode = state.configuration.mode
            val t2 = System.currentTimeMillis()
            if (!stageDurations.containsKey(sname)) {
                stageDurations[sname] = DurationScenarioData()
            }
            stageDurations[sname]!!.mode = endMode
            stageDurations[sname]!!.t2 = t2
            if (stageDurations.containsKey(sname)) {
                // Milliseconds to seconds: t1 = 1000 and t2 = 3500 give 2.5.
                stageDurations[sname]!!.duration =
                    (stageDurations[sname]!!.t2 - stageDurations[sname]!!.t1) / 1000.0
            }
            val total = modeDurations[stageDurations[sname]!!.mode]!!
            total.duration = total.duration + stageDurations[sname]!!.duration
        } while (res)
        if (state.state == ProverScenarioState.ENDED) {
            advancement.updateAdvancementStateTapState(TapState.ENDED)
        }
        // False only while the app must answer between two taps; true once ended.
        return state.state != ProverScenarioState.WAITING_APP
    }
}
