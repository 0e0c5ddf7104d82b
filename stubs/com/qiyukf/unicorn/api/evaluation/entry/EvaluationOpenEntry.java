// Stand-in for the customer-service SDK's evaluation-page request
package com.qiyukf.unicorn.api.evaluation.entry;

import java.util.List;

public class EvaluationOpenEntry {
    public int evaluatorScenes;
    public String exchange;
    public String lastRemark;
    public String lastSource;
    public long sessionId;
    public List<?> evaluationEntryList;
    public String title;
    public int type;
    public int resolvedEnabled;
    public int resolvedRequired;

    public void setEvaluatorScenes(int evaluatorScenes) {
        this.evaluatorScenes = evaluatorScenes;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setLastRemark(String lastRemark) {
        this.lastRemark = lastRemark;
    }

    public void setLastSource(String lastSource) {
        this.lastSource = lastSource;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setEvaluationEntryList(List<?> evaluationEntryList) {
        this.evaluationEntryList = evaluationEntryList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setResolvedEnabled(int resolvedEnabled) {
        this.resolvedEnabled = resolvedEnabled;
    }

    public void setResolvedRequired(int resolvedRequired) {
        this.resolvedRequired = resolvedRequired;
    }
}
