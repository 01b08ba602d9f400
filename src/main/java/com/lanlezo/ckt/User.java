/*
 * Holds one player's profile as a mutable bean: coin balance, spin turns, contact and
 * pending-payment details, payment counters, avatar, and the kinhNghiem and capDo pair. The
 * no-argument constructor sets the starting defaults. The five-argument constructor chains to it
 * before overwriting name, kinhNghiem, capDo, avatarUrl and phienBan. getMaxKinhNghiem and
 * setCapDo map a kinhNghiem total onto the same table of band boundaries: one returns the band's
 * upper bound and the other the band's number, and each also writes its answer into a field.
 * Neither method reads the kinhNghiem field; callers pass the total in, so stored values agree
 * only when the caller keeps them in step.
 */
package com.lanlezo.ckt;

public class User {
    private String name;
    /**
     * Starts at 1000 on a new User and is held as a long, so getCoins and setCoins carry the full
     * long range with no bounds check.
     */
    private long coins;
    /**
     * Held as an int and set through an int parameter, while getSpinTurns widens it to long on
     * return.
     */
    private int spinTurns;
    private String phoneNumber;
    /**
     * Paired with pendingPaymentMethod; the constructor starts them at 0 and an empty string, and
     * no method here links the two, so callers set both.
     */
    private long pendingPayment;
    private String avatarUrl;
    private long kinhNghiem;
    private long capDo;
    /**
     * Holds the result of the most recent getMaxKinhNghiem call. It stays 0 from the constructor
     * until that method runs, and it has no getter or setter of its own.
     */
    private long maxKinhNghiem;
    private String pendingPaymentMethod;
    private int paidCountNumber;
    private long paidAmount;
    private String userId;
    /**
     * Package-private rather than private, so classes in com.lanlezo.ckt can read or write it
     * directly as well as through getPhienBan and setPhienBan.
     */
    String phienBan;

    /**
     * Both ints share one declaration. The constructor resets them to 0, and they change only
     * through their setters.
     */
    private int mayMan, shareFacebook;

    public int getPaidCountNumber() {
        return paidCountNumber;
    }

    public void setPaidCountNumber(int paidCountNumber) {
        this.paidCountNumber = paidCountNumber;
    }

    public long getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(long paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhienBan() {
        return phienBan;
    }

    public void setPhienBan(String phienBan) {
        this.phienBan = phienBan;
    }

    public int getMayMan() {
        return mayMan;
    }

    public void setMayMan(int mayMan) {
        this.mayMan = mayMan;
    }

    public int getShareFacebook() {
        return shareFacebook;
    }

    public void setShareFacebook(int shareFacebook) {
        this.shareFacebook = shareFacebook;
    }

    /**
     * Sets every field except name, which stays null: 1000 coins, 10 spin turns, zero for the
     * counters, kinhNghiem, capDo and maxKinhNghiem, and empty strings for the text fields. capDo
     * therefore starts at 0, a value setCapDo itself never produces.
     */
    public User() {
        this.coins = 1000;
        this.spinTurns = 10;
        this.phoneNumber = "";
        this.pendingPayment = 0;
        this.avatarUrl = "";
        this.kinhNghiem = 0;
        this.capDo = 0;
        this.maxKinhNghiem = 0;
        this.pendingPaymentMethod = "";
        this.paidCountNumber = 0;
        this.paidAmount = 0;
        this.userId = "";
        this.phienBan = "";
        this.mayMan = 0;
        this.shareFacebook = 0;
    }

    /**
     * this() must run first so the defaults for coins, spinTurns, payments and mayMan are in
     * place; the assignments after it then overwrite only the five given fields. capdo is stored
     * as passed, and nothing here checks it against the band setCapDo would give for kinhnghiem.
     * maxKinhNghiem is left at 0.
     */
    public User(String name, long kinhnghiem, long capdo, String avatarUrl,String phienBan) {
        this();
        this.name = name;
        this.kinhNghiem = kinhnghiem;
        this.capDo = capdo;
        this.avatarUrl = avatarUrl;
        this.phienBan = phienBan;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCoins() {
        return coins;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public long getSpinTurns() {
        return spinTurns;
    }

    public void setSpinTurns(int spinTurns) {
        this.spinTurns = spinTurns;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public long getPendingPayment() {
        return pendingPayment;
    }

    public void setPendingPayment(long pendingPayment) {
        this.pendingPayment = pendingPayment;
    }

    public String getPendingPaymentMethod() {
        return pendingPaymentMethod;
    }

    public void setPendingPaymentMethod(String pendingPaymentMethod) {
        this.pendingPaymentMethod = pendingPaymentMethod;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public long getKinhNghiem() {
        return kinhNghiem;
    }

    /**
     * Replaces only the total. capDo and maxKinhNghiem keep their old values until setCapDo or
     * getMaxKinhNghiem is called with the new total.
     */
    public void setKinhNghiem(long kinhnghiem) {
        this.kinhNghiem = kinhnghiem;
    }

    /**
     * Returns the stored field as last written by a constructor or by setCapDo; it is not
     * recomputed from kinhNghiem.
     */
    public long getCapDo() {
        return capDo;
    }

    //Trả về mức kinh nghiệm cần để lên cấp tiếp theo, ví dụ dưới 10 kinh nghiệm là Cấp 1, đủ 10 thì lên cấp 2
    public long getMaxKinhNghiem(long kinhNghiem){

        // Bands are half-open, lower bound included and upper excluded, and are tested in
        // ascending order, so the first matching branch supplies the upper bound. For example, 120
        // fails the first three tests, lands in 100 to 199, and yields 200; exactly 50 skips the
        // 10 to 49 band and yields 100. Any value below 10, negatives included, yields 10.
        if(kinhNghiem < 10){
            maxKinhNghiem = 10;
        }else if(kinhNghiem >= 10 && kinhNghiem < 50){
            maxKinhNghiem = 50;
        }else if(kinhNghiem >= 50 && kinhNghiem < 100){
            maxKinhNghiem = 100;
        }else if(kinhNghiem >= 100 && kinhNghiem < 200){
            maxKinhNghiem = 200;
        }else if(kinhNghiem >= 200 && kinhNghiem < 350){
            maxKinhNghiem = 350;
        }else if(kinhNghiem >= 350 && kinhNghiem < 500){
            maxKinhNghiem = 500;
        }else if(kinhNghiem >= 500 && kinhNghiem < 800){
            maxKinhNghiem = 800;
        }else if(kinhNghiem >= 800 && kinhNghiem < 1200){
            maxKinhNghiem = 1200;
        }else if(kinhNghiem >= 1200 && kinhNghiem < 1700){
            maxKinhNghiem = 1700;
        }else if(kinhNghiem >= 1700 && kinhNghiem < 2400){
            maxKinhNghiem = 2400;
        }else if(kinhNghiem >= 2400 && kinhNghiem < 3400){
            maxKinhNghiem = 3400;
        }else if(kinhNghiem >= 3400 && kinhNghiem < 4900){
            maxKinhNghiem = 4900;
        }else if(kinhNghiem >= 4900 && kinhNghiem < 6900){
            maxKinhNghiem = 6900;
        }else if(kinhNghiem >= 6900 && kinhNghiem < 9900){
            maxKinhNghiem = 9900;
        }else if(kinhNghiem >= 9900 && kinhNghiem < 14000){
            maxKinhNghiem = 14000;
        }else if(kinhNghiem >= 14000 && kinhNghiem < 19000){
            maxKinhNghiem = 19000;
        }else if(kinhNghiem >= 19000 && kinhNghiem < 26000){
            maxKinhNghiem = 26000;
        }else if(kinhNghiem >= 26000 && kinhNghiem < 36000){
            maxKinhNghiem = 36000;
        }else if(kinhNghiem >= 36000 && kinhNghiem < 48000){
            maxKinhNghiem = 48000;
        }else if(kinhNghiem >= 48000 && kinhNghiem < 62000){
            maxKinhNghiem = 62000;
        }else if(kinhNghiem >= 62000 && kinhNghiem < 77000){
            maxKinhNghiem = 77000;
        }else if(kinhNghiem >= 77000 && kinhNghiem < 97000){
            maxKinhNghiem = 97000;
        }else if(kinhNghiem >= 97000 && kinhNghiem < 127000){
            maxKinhNghiem = 127000;
        }else if(kinhNghiem >= 127000 && kinhNghiem < 177000){
            maxKinhNghiem = 177000;
        }else if(kinhNghiem >= 177000 && kinhNghiem < 250000){
            maxKinhNghiem = 250000;
        }else if(kinhNghiem >= 250000 && kinhNghiem < 350000){
            maxKinhNghiem = 350000;
        }else if(kinhNghiem >= 350000 && kinhNghiem < 500000){
            maxKinhNghiem = 500000;
        }else if(kinhNghiem >= 500000 && kinhNghiem < 800000){
            maxKinhNghiem = 800000;
        }else if(kinhNghiem >= 800000 && kinhNghiem < 1300000){
            maxKinhNghiem = 1300000;
        }else if(kinhNghiem >= 1300000 && kinhNghiem < 2300000){
            maxKinhNghiem = 2300000;
        }else if(kinhNghiem >= 2300000 && kinhNghiem < 4300000){
            maxKinhNghiem = 4300000;
        }else if(kinhNghiem >= 4300000 && kinhNghiem < 7000000){
            maxKinhNghiem = 7000000;
        }else if(kinhNghiem >= 7000000 && kinhNghiem < 12000000){
            maxKinhNghiem = 12000000;
        }else if(kinhNghiem >= 12000000 && kinhNghiem < 22000000){
            maxKinhNghiem = 22000000;
        }else if(kinhNghiem >= 22000000 && kinhNghiem < 42000000){
            maxKinhNghiem = 42000000;
        }else if(kinhNghiem >= 42000000 && kinhNghiem < 80000000){
            maxKinhNghiem = 80000000;
        }else if(kinhNghiem >= 80000000 && kinhNghiem < 180000000){
            maxKinhNghiem = 180000000;
        }else if(kinhNghiem >= 180000000 && kinhNghiem < 280000000){
            maxKinhNghiem = 280000000;
        }else if(kinhNghiem >= 280000000 && kinhNghiem < 500000000){
            maxKinhNghiem = 500000000;
        }else if(kinhNghiem >= 500000000 && kinhNghiem < 1000000000){
            maxKinhNghiem = 1000000000;
        }else if(kinhNghiem >= 1000000000 && kinhNghiem < 2000000000){
            maxKinhNghiem = 2000000000;
        }else if(kinhNghiem >= 2000000000 && kinhNghiem < 5000000000L){
            maxKinhNghiem = 5000000000L;
        }else if(kinhNghiem >= 5000000000L && kinhNghiem < 10000000000L){
            maxKinhNghiem = 10000000000L;
        }else if(kinhNghiem >= 10000000000L && kinhNghiem < 20000000000L){
            maxKinhNghiem = 20000000000L;
        }else if(kinhNghiem >= 20000000000L && kinhNghiem < 50000000000L){
            maxKinhNghiem = 50000000000L;
        }else if(kinhNghiem >= 50000000000L && kinhNghiem < 100000000000L){
            maxKinhNghiem = 100000000000L;
        }else if(kinhNghiem >= 100000000000L && kinhNghiem < 200000000000L){
            maxKinhNghiem = 200000000000L;
        }else if(kinhNghiem >= 200000000000L && kinhNghiem < 500000000000L){
            maxKinhNghiem = 500000000000L;
        }else if(kinhNghiem >= 500000000000L && kinhNghiem < 1000000000000L){
            maxKinhNghiem = 1000000000000L;
        }else if(kinhNghiem >= 1000000000000L && kinhNghiem < 5000000000000L){
            maxKinhNghiem = 5000000000000L;
        }else if(kinhNghiem >= 5000000000000L && kinhNghiem < 10000000000000L){
            maxKinhNghiem = 10000000000000L;
        }else if(kinhNghiem >= 10000000000000L && kinhNghiem < 50000000000000L){
            maxKinhNghiem = 50000000000000L;
        }else if(kinhNghiem >= 50000000000000L && kinhNghiem < 100000000000000L){
            maxKinhNghiem = 100000000000000L;
        }else if(kinhNghiem >= 100000000000000L && kinhNghiem < 500000000000000L){
            maxKinhNghiem = 500000000000000L;
        }else if(kinhNghiem >= 500000000000000L){
            maxKinhNghiem = 1000000000000000L;
        }

        // The first and last conditions together cover every long value, so exactly one branch
        // runs and maxKinhNghiem is always overwritten. It reflects the argument of the latest
        // call, not the kinhNghiem field.
        return maxKinhNghiem;
    }

    /**
     * Assigns capDo from the same band table as getMaxKinhNghiem and returns it, giving levels 1
     * to 55. Band n is the one whose upper bound getMaxKinhNghiem returns: 120 gives level 4 and
     * bound 200, and 10 gives level 2 and bound 50. Only the parameter is read, never the
     * kinhNghiem field.
     */
    public long setCapDo(long kinhNghiem) {

        // Any total below 10, negatives included, gives level 1, so the lowest level this method
        // yields is 1.
        if(kinhNghiem < 10){
            capDo = 1;
        }else if(kinhNghiem >= 10 && kinhNghiem < 50){
            capDo = 2;
        }else if(kinhNghiem >= 50 && kinhNghiem < 100){
            capDo = 3;
        }else if(kinhNghiem >= 100 && kinhNghiem < 200){
            capDo = 4;
        }else if(kinhNghiem >= 200 && kinhNghiem < 350){
            capDo = 5;
        }else if(kinhNghiem >= 350 && kinhNghiem < 500){
            capDo = 6;
        }else if(kinhNghiem >= 500 && kinhNghiem < 800){
            capDo = 7;
        }else if(kinhNghiem >= 800 && kinhNghiem < 1200){
            capDo = 8;
        }else if(kinhNghiem >= 1200 && kinhNghiem < 1700){
            capDo = 9;
        }else if(kinhNghiem >= 1700 && kinhNghiem < 2400){
            capDo = 10;
        }else if(kinhNghiem >= 2400 && kinhNghiem < 3400){
            capDo = 11;
        }else if(kinhNghiem >= 3400 && kinhNghiem < 4900){
            capDo = 12;
        }else if(kinhNghiem >= 4900 && kinhNghiem < 6900){
            capDo = 13;
        }else if(kinhNghiem >= 6900 && kinhNghiem < 9900){
            capDo = 14;
        }else if(kinhNghiem >= 9900 && kinhNghiem < 14000){
            capDo = 15;
        }else if(kinhNghiem >= 14000 && kinhNghiem < 19000){
            capDo = 16;
        }else if(kinhNghiem >= 19000 && kinhNghiem < 26000){
            capDo = 17;
        }else if(kinhNghiem >= 26000 && kinhNghiem < 36000){
            capDo = 18;
        }else if(kinhNghiem >= 36000 && kinhNghiem < 48000){
            capDo = 19;
        }else if(kinhNghiem >= 48000 && kinhNghiem < 62000){
            capDo = 20;
        }else if(kinhNghiem >= 62000 && kinhNghiem < 77000){
            capDo = 21;
        }else if(kinhNghiem >= 77000 && kinhNghiem < 97000){
            capDo = 22;
        }else if(kinhNghiem >= 97000 && kinhNghiem < 127000){
            capDo = 23;
        }else if(kinhNghiem >= 127000 && kinhNghiem < 177000){
            capDo = 24;
        }else if(kinhNghiem >= 177000 && kinhNghiem < 250000){
            capDo = 25;
        }else if(kinhNghiem >= 250000 && kinhNghiem < 350000){
            capDo = 26;
        }else if(kinhNghiem >= 350000 && kinhNghiem < 500000){
            capDo = 27;
        }else if(kinhNghiem >= 500000 && kinhNghiem < 800000){
            capDo = 28;
        }else if(kinhNghiem >= 800000 && kinhNghiem < 1300000){
            capDo = 29;
        }else if(kinhNghiem >= 1300000 && kinhNghiem < 2300000){
            capDo = 30;
        }else if(kinhNghiem >= 2300000 && kinhNghiem < 4300000){
            capDo = 31;
        }else if(kinhNghiem >= 4300000 && kinhNghiem < 7000000){
            capDo = 32;
        }else if(kinhNghiem >= 7000000 && kinhNghiem < 12000000){
            capDo = 33;
        }else if(kinhNghiem >= 12000000 && kinhNghiem < 22000000){
            capDo = 34;
        }else if(kinhNghiem >= 22000000 && kinhNghiem < 42000000){
            capDo = 35;
        }else if(kinhNghiem >= 42000000 && kinhNghiem < 80000000){
            capDo = 36;
        }else if(kinhNghiem >= 80000000 && kinhNghiem < 180000000){
            capDo = 37;
        }else if(kinhNghiem >= 180000000 && kinhNghiem < 280000000){
            capDo = 38;
        }else if(kinhNghiem >= 280000000 && kinhNghiem < 500000000){
            capDo = 39;
        }else if(kinhNghiem >= 500000000 && kinhNghiem < 1000000000){
            capDo = 40;
        }else if(kinhNghiem >= 1000000000 && kinhNghiem < 2000000000){
            capDo = 41;
        }else if(kinhNghiem >= 2000000000 && kinhNghiem < 5000000000L){
            capDo = 42;
        }else if(kinhNghiem >= 5000000000L && kinhNghiem < 10000000000L){
            capDo = 43;
        }else if(kinhNghiem >= 10000000000L && kinhNghiem < 20000000000L){
            capDo = 44;
        }else if(kinhNghiem >= 20000000000L && kinhNghiem < 50000000000L){
            capDo = 45;
        }else if(kinhNghiem >= 50000000000L && kinhNghiem < 100000000000L){
            capDo = 46;
        }else if(kinhNghiem >= 100000000000L && kinhNghiem < 200000000000L){
            capDo = 47;
        }else if(kinhNghiem >= 200000000000L && kinhNghiem < 500000000000L){
            capDo = 48;
        }else if(kinhNghiem >= 500000000000L && kinhNghiem < 1000000000000L){
            capDo = 49;
        }else if(kinhNghiem >= 1000000000000L && kinhNghiem < 5000000000000L){
            capDo = 50;
        }else if(kinhNghiem >= 5000000000000L && kinhNghiem < 10000000000000L){
            capDo = 51;
        }else if(kinhNghiem >= 10000000000000L && kinhNghiem < 50000000000000L){
            capDo = 52;
        }else if(kinhNghiem >= 50000000000000L && kinhNghiem < 100000000000000L){
            capDo = 53;
        }else if(kinhNghiem >= 100000000000000L && kinhNghiem < 500000000000000L){
            capDo = 54;
        }else if(kinhNghiem >= 500000000000000L){
            capDo = 55;
        }

        // Returns the value just written so a caller can store and read the level in one step.
        // Levels rise by exactly one per band, so if either table is edited, both must keep the
        // same boundaries for a total's level and its upper bound to stay aligned.
        return capDo;
    }

}
