package com.cyvaro.bettercrit;

public interface CritStunHolder {
    float getCritStunned();
    void addCritStunned(float s);
    void setCritStunned(float s);

    int getAccumulatedHits();
    void setAccumulatedHits(int s);
}
