/*
 * Plain data holder for a pet whose id, coin, food and grow-up time are all kept as strings. It
 * has a public no-argument constructor and getter/setter pairs, the shape bean mappers such as
 * Firebase's getValue(Class) require.
 */
package com.lanlezo.ckt;

public class Pets {
    private String petId, petCoin, petFood, timeToGrowUp;

    public Pets() {
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getPetCoin() {
        return petCoin;
    }

    public void setPetCoin(String petCoin) {
        this.petCoin = petCoin;
    }

    public String getPetFood() {
        return petFood;
    }

    public void setPetFood(String petFood) {
        this.petFood = petFood;
    }

    public String getTimeToGrowUp() {
        return timeToGrowUp;
    }

    public void setTimeToGrowUp(String timeToGrowUp) {
        this.timeToGrowUp = timeToGrowUp;
    }
}
