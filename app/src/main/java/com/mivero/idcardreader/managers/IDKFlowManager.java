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

    /**
     * Clears history and the selected entries, then restarts at INIT_SCENARIO.
     */
    public final void initScenario() {
        this.history.clear();
        this.selectedAF.clear();
        this.currentFlow = IDKFlow.INIT_SCENARIO;
    }
}
