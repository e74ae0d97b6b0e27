/*
 * Stun meter and hit count that the crit handlers read and write on living entities.
 */
package com.cyvaro.bettercrit;

public interface CritStunHolder {
    float getCritStunned();
    void addCritStunned(float value);
    void setCritStunned(float value);

    int getAccumulatedHits();
    void setAccumulatedHits(int value);
}
