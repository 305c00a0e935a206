package com.mivero.tap2check.prover.scenario

import com.mivero.tap2check.common.Mode

/** How long a stage (or all the stages of a mode) took: its start and end (ms) and its duration (s). */
class DurationScenarioData {
    var mode: Mode? = null
    var t1: Long = 0
    var t2: Long = 0
    var duration: Double = 0.0
}
