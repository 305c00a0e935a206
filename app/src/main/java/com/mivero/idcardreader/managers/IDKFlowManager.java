package com.mivero.idcardreader.managers;

import com.mivero.idcardreader.api.IDKFlow;

import java.util.ArrayList;
import java.util.Objects;

public final class IDKFlowManager {

    public static IDKFlowManager INSTANCE = null;
    public IDKFlow currentFlow;
    public ArrayList history;
    public ArrayList selectedAF;

    /**
     * Records the current flow in history; INIT_SCENARIO is stored as BEFORE_INIT_SCENARIO
     * instead. Both lists must be non-null first.
     */
    public final void addPreviousFlow() {
        for (IDKFlow he : (ArrayList<IDKFlow>) history) {
            String name = he.stringValue;
        }
        if (this.currentFlow == IDKFlow.INIT_SCENARIO) {
            this.history.add(IDKFlow.BEFORE_INIT_SCENARIO);
        } else {
            this.history.add(this.currentFlow);
        }
        Objects.toString(this.currentFlow);
    }

    /** The process-wide flow manager, created at INIT_SDK on first use. */
    public static synchronized IDKFlowManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new IDKFlowManager();
            INSTANCE.history = new ArrayList();
            INSTANCE.selectedAF = new ArrayList();
            INSTANCE.currentFlow = IDKFlow.INIT_SDK;
        }
        return INSTANCE;
    }

    /** Forgets the scenario and its steps: the flow starts again from INIT_SDK. */
    public final void reset() {
        this.history.clear();
        this.selectedAF.clear();
        this.currentFlow = IDKFlow.INIT_SDK;
    }

    /** On SKIP, goes back to the step before the current one, to take its input again. */
    public final void setValueIf(FragmentEventResult result) {
        if (result == FragmentEventResult.SKIP && !this.history.isEmpty()) {
            this.currentFlow = (IDKFlow) this.history.remove(this.history.size() - 1);
        }
    }

    /**
     * Clears history and the selected entries, then restarts at INIT_SCENARIO.
     */
    public final void initScenario() {
        this.history.clear();
        this.selectedAF.clear();
        this.currentFlow = IDKFlow.INIT_SCENARIO;
    }
}
