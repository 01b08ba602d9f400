/*
 * Holds the state of one farm record for a Firebase Realtime Database record, and maps a crop id
 * to a display name and an image. The crop id and growth phase come from the constructors or
 * setters. getFarmName and getFarmImage take a crop id argument, look it up in fixed if-else
 * chains and cache the match in farmName or farmImage, so an unmatched id returns whatever the
 * previous lookup cached. getFarmImage also reads the farmPhase field, so the phase must be set
 * before the image is requested. On write, the creation date getter always hands out a server
 * timestamp placeholder, while the stored long is read through a separate excluded getter.
 */
package com.lanlezo.ckt;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.Map;

/**
 * Because getFarmName and getFarmImage take a parameter, they are not bean-style getters, unlike
 * the no-argument get/set pairs further down.
 */
public class  UserFarm {

    /**
     * Set only by the three-argument constructor or setFarmId; nothing in the class derives or
     * checks it.
     */
    private String farmId;
    /**
     * Cache written by getFarmName and setFarmName. Its value depends on the last crop id looked
     * up or passed in, not on the cropId field.
     */
    private String farmName;
    /**
     * Cache written by getFarmImage and setFarmImage. It stays at the int default 0 until one of
     * them assigns it, so on a fresh object getFarmImage returns 0 for an unknown id.
     */
    private int farmImage;
    /**
     * Growth step read by getFarmImage. Values 0 to 4 select one of a crop's five per-phase
     * images, and any other value selects the crop's single default image.
     */
    private int farmPhase;
    /**
     * Not read by getFarmName or getFarmImage, which use their argument instead. Callers that want
     * the stored crop must pass getCropId() to them explicitly.
     */
    private String cropId;
    /**
     * Package-private, unlike the other instance fields, and explicitly started at 0. The class
     * only stores and returns it and gives no meaning to particular values.
     */
    int  isDaSetBenhTat=0;


    /**
     * The three status values below start at 0 and are stored and returned unchanged. Nothing in
     * the class bounds, combines or updates them.
     */
    private long farmStatusPhanBon;
    private long farmStatusThuocTruSau;
    private long farmStatusNuoc;

    /**
     * Returns the stored crop, which the name and image lookups do not consult on their own.
     */
    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public int getIsDaSetBenhTat() {
        return isDaSetBenhTat;
    }

    public void setIsDaSetBenhTat(int isDaSetBenhTat) {
        this.isDaSetBenhTat = isDaSetBenhTat;
    }

    /**
     * Primitive long, so it is 0 until setfarmCreationDate runs. It is read locally through
     * getfarmCreationDateLong, because getfarmCreationDate returns the placeholder instead of this
     * value.
     */
    public long farmCreationDate;


    /**
     * A public no-argument constructor lets the database mapper build instances from snapshots.
     * The explicit phase 0 equals the int default and selects each crop's first phase image.
     */
    public UserFarm(){
        this.farmPhase = 0;
    }

    /**
     * The crop id comes before the phase in the argument list. Name, image, statuses, the flag and
     * the creation date keep their defaults, so the cached farmImage stays 0 until getFarmImage is
     * called.
     */
    public UserFarm(String farmId, String cropId, int farmPhase){
        this.farmId = farmId;
        this.farmPhase = farmPhase;
        this.cropId = cropId;
    }

    /**
     * Uses the parameter, which shadows the cropId field, and stores the match in farmName as a
     * side effect. A null argument throws NullPointerException at the first equals call. An id
     * outside ZItem000, ZItem001 and Crop000 to Crop026 matches no branch and returns the earlier
     * farmName, which is null on a fresh object. Example: getFarmName("Crop014") caches and
     * returns that branch's string, and a following getFarmName("Crop999") returns the same string
     * again.
     */
    public String getFarmName(String cropId) {
        // Each test is an exact, case-sensitive string match against distinct ids, so the order of
        // the branches does not change which name is chosen.
        if (cropId.equals("ZItem000")) {
            farmName = "Nhành Củi Khô";
        } else if(cropId.equals("ZItem001")) {
            farmName = "Lọ Gia Vị";
        } else if(cropId.equals("Crop000")) {
            farmName = "Ô Đất Trống";
        } else if(cropId.equals("Crop001")) {
            farmName = "Lúa Mì";
        } else if(cropId.equals("Crop002")) {
            farmName = "Bắp Ngô";
        } else if(cropId.equals("Crop003")) {
            farmName = "Đậu Nành";
        } else if(cropId.equals("Crop004")) {
            farmName = "Mía Lau";
        } else if(cropId.equals("Crop005")) {
            farmName = "Cà Rốt";
        } else if(cropId.equals("Crop006")) {
            farmName = "Bông Chàm";
        } else if(cropId.equals("Crop007")) {
            farmName = "Táo Đỏ";
        } else if(cropId.equals("Crop008")) {
            farmName = "Bí Đỏ";
        } else if(cropId.equals("Crop009")) {
            farmName = "Bông Vải";
        } else if(cropId.equals("Crop010")) {
            farmName = "Mâm Xôi Đỏ";
        } else if(cropId.equals("Crop011")) {
            farmName = "Anh Đào";
        } else if(cropId.equals("Crop012")) {
            farmName = "Ớt Hiểm";
        } else if(cropId.equals("Crop013")) {
            farmName = "Mâm Xôi Đen";
        } else if(cropId.equals("Crop014")) {
            farmName = "Cà Chua";
        } else if(cropId.equals("Crop015")) {
            farmName = "Dâu Tây";
        } else if(cropId.equals("Crop016")) {
            farmName = "Khoai Tây";
        } else if(cropId.equals("Crop017")) {
            farmName = "Ca Cao";
        } else if(cropId.equals("Crop018")) {
            farmName = "Cà Phê";
        } else if(cropId.equals("Crop019")) {
            farmName = "Lúa Gạo";
        } else if(cropId.equals("Crop020")) {
            farmName = "Ô Liu";
        } else if(cropId.equals("Crop021")) {
            farmName = "Xà Lách";
        } else if(cropId.equals("Crop022")) {
            farmName = "Hành Tây";
        } else if(cropId.equals("Crop023")) {
            farmName = "Trà Xanh";
        } else if(cropId.equals("Crop024")) {
            farmName = "Hoa Mẫu Đơn";
        } else if(cropId.equals("Crop025")) {
            farmName = "Nho";
        } else if(cropId.equals("Crop026")) {
            farmName = "Chuối";
        }
        // Reached after every branch, matched or not, so the result comes from the instance cache
        // rather than from a per-call local.
        return farmName;
    }

    /**
     * Returns its argument instead of void, so the assigned name can be used directly in an
     * expression. A later getFarmName call with a known id overwrites it.
     */
    public String setFarmName(String farmName) {
        this.farmName = farmName;
        return farmName;
    }

    /**
     * Same lookup shape as getFarmName, but on two levels: the parameter picks the crop and the
     * farmPhase field picks the phase. A null argument throws NullPointerException, and an unknown
     * id leaves farmImage unchanged. Example: with farmPhase 2, "Crop005" gives carotp3; with
     * farmPhase 7 or -1 it falls to the default branch and gives carot.
     */
    public int getFarmImage(String cropId) {
        // ZItem000, ZItem001 and Crop000 have one image each, so farmPhase is ignored for them.
        if (cropId.equals("ZItem000")) {
            farmImage = R.drawable.nhanhcuikho;
        } else if(cropId.equals("ZItem001")) {
            farmImage = R.drawable.logiavi;
        } else if(cropId.equals("Crop000")) {
            farmImage = R.drawable.emptysoil;
        } else if(cropId.equals("Crop001")){
            // Switches on the field, not a parameter, so setFarmPhase must run before this call
            // for the image to match a new phase.
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.luamip1;
                    break;
                case 1:
                    farmImage = R.drawable.luamip2;
                    break;
                case 2:
                    farmImage = R.drawable.luamip3;
                    break;
                case 3:
                    farmImage = R.drawable.luamip4;
                    break;
                case 4:
                    farmImage = R.drawable.luamip5;
                    break;
                // Catches phase 5 and above as well as negative values. setFarmPhase has no range
                // check, so every out-of-range int ends up here.
                default:
                    farmImage = R.drawable.luami;
                    break;
            }
        } else if(cropId.equals("Crop002")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.bapngop1;
                    break;
                case 1:
                    farmImage = R.drawable.bapngop2;
                    break;
                case 2:
                    farmImage = R.drawable.bapngop3;
                    break;
                case 3:
                    farmImage = R.drawable.bapngop4;
                    break;
                case 4:
                    farmImage = R.drawable.bapngop5;
                    break;
                default:
                    farmImage = R.drawable.bapngo;
                    break;
            }
        } else if(cropId.equals("Crop003")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.daunanhp1;
                    break;
                case 1:
                    farmImage = R.drawable.daunanhp2;
                    break;
                case 2:
                    farmImage = R.drawable.daunanhp3;
                    break;
                case 3:
                    farmImage = R.drawable.daunanhp4;
                    break;
                case 4:
                    farmImage = R.drawable.daunanhp5;
                    break;
                default:
                    farmImage = R.drawable.daunanh;
                    break;
            }
        } else if(cropId.equals("Crop004")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.miap1;
                    break;
                case 1:
                    farmImage = R.drawable.miap2;
                    break;
                case 2:
                    farmImage = R.drawable.miap3;
                    break;
                case 3:
                    farmImage = R.drawable.miap4;
                    break;
                case 4:
                    farmImage = R.drawable.miap5;
                    break;
                default:
                    farmImage = R.drawable.mia;
                    break;
            }
        } else if(cropId.equals("Crop005")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.carotp1;
                    break;
                case 1:
                    farmImage = R.drawable.carotp2;
                    break;
                case 2:
                    farmImage = R.drawable.carotp3;
                    break;
                case 3:
                    farmImage = R.drawable.carotp4;
                    break;
                case 4:
                    farmImage = R.drawable.carotp5;
                    break;
                default:
                    farmImage = R.drawable.carot;
                    break;
            }
        } else if(cropId.equals("Crop006")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.bongchamp1;
                    break;
                case 1:
                    farmImage = R.drawable.bongchamp2;
                    break;
                case 2:
                    farmImage = R.drawable.bongchamp3;
                    break;
                case 3:
                    farmImage = R.drawable.bongchamp4;
                    break;
                case 4:
                    farmImage = R.drawable.bongchamp5;
                    break;
                default:
                    farmImage = R.drawable.bongcham;
                    break;
            }
        } else if(cropId.equals("Crop007")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.taodop1;
                    break;
                case 1:
                    farmImage = R.drawable.taodop2;
                    break;
                case 2:
                    farmImage = R.drawable.taodop3;
                    break;
                case 3:
                    farmImage = R.drawable.taodop4;
                    break;
                case 4:
                    farmImage = R.drawable.taodop5;
                    break;
                default:
                    farmImage = R.drawable.taodo;
                    break;
            }
        } else if(cropId.equals("Crop008")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.bidop1;
                    break;
                case 1:
                    farmImage = R.drawable.bidop2;
                    break;
                case 2:
                    farmImage = R.drawable.bidop3;
                    break;
                case 3:
                    farmImage = R.drawable.bidop4;
                    break;
                case 4:
                    farmImage = R.drawable.bidop5;
                    break;
                default:
                    farmImage = R.drawable.bido;
                    break;
            }
        } else if(cropId.equals("Crop009")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.bongvaip1;
                    break;
                case 1:
                    farmImage = R.drawable.bongvaip2;
                    break;
                case 2:
                    farmImage = R.drawable.bongvaip3;
                    break;
                case 3:
                    farmImage = R.drawable.bongvaip4;
                    break;
                case 4:
                    farmImage = R.drawable.bongvaip5;
                    break;
                default:
                    farmImage = R.drawable.bongvai;
                    break;
            }
        } else if(cropId.equals("Crop010")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.mxdop1;
                    break;
                case 1:
                    farmImage = R.drawable.mxdop2;
                    break;
                case 2:
                    farmImage = R.drawable.mxdop3;
                    break;
                case 3:
                    farmImage = R.drawable.mxdop4;
                    break;
                case 4:
                    farmImage = R.drawable.mxdop5;
                    break;
                default:
                    farmImage = R.drawable.mxdo;
                    break;
            }
        } else if(cropId.equals("Crop011")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.anhdaop1;
                    break;
                case 1:
                    farmImage = R.drawable.anhdaop2;
                    break;
                case 2:
                    farmImage = R.drawable.anhdaop3;
                    break;
                case 3:
                    farmImage = R.drawable.anhdaop4;
                    break;
                case 4:
                    farmImage = R.drawable.anhdaop5;
                    break;
                default:
                    farmImage = R.drawable.anhdao;
                    break;
            }
        } else if(cropId.equals("Crop012")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.otp1;
                    break;
                case 1:
                    farmImage = R.drawable.otp2;
                    break;
                case 2:
                    farmImage = R.drawable.otp3;
                    break;
                case 3:
                    farmImage = R.drawable.otp4;
                    break;
                case 4:
                    farmImage = R.drawable.otp5;
                    break;
                default:
                    farmImage = R.drawable.ot;
                    break;
            }
        } else if(cropId.equals("Crop013")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.mxdenp1;
                    break;
                case 1:
                    farmImage = R.drawable.mxdenp2;
                    break;
                case 2:
                    farmImage = R.drawable.mxdenp3;
                    break;
                case 3:
                    farmImage = R.drawable.mxdenp4;
                    break;
                case 4:
                    farmImage = R.drawable.mxdenp5;
                    break;
                default:
                    farmImage = R.drawable.mxden;
                    break;
            }
        } else if(cropId.equals("Crop014")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.cachuap1;
                    break;
                case 1:
                    farmImage = R.drawable.cachuap2;
                    break;
                case 2:
                    farmImage = R.drawable.cachuap3;
                    break;
                case 3:
                    farmImage = R.drawable.cachuap4;
                    break;
                case 4:
                    farmImage = R.drawable.cachuap5;
                    break;
                default:
                    farmImage = R.drawable.cachua;
                    break;
            }
        } else if(cropId.equals("Crop015")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.dautayp1;
                    break;
                case 1:
                    farmImage = R.drawable.dautayp2;
                    break;
                case 2:
                    farmImage = R.drawable.dautayp3;
                    break;
                case 3:
                    farmImage = R.drawable.dautayp4;
                    break;
                case 4:
                    farmImage = R.drawable.dautayp5;
                    break;
                default:
                    farmImage = R.drawable.dautay;
                    break;
            }
        } else if(cropId.equals("Crop016")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.khoaitayp1;
                    break;
                case 1:
                    farmImage = R.drawable.khoaitayp2;
                    break;
                case 2:
                    farmImage = R.drawable.khoaitayp3;
                    break;
                case 3:
                    farmImage = R.drawable.khoaitayp4;
                    break;
                case 4:
                    farmImage = R.drawable.khoaitayp5;
                    break;
                default:
                    farmImage = R.drawable.khoaitay;
                    break;
            }
        } else if(cropId.equals("Crop017")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.cacaop1;
                    break;
                case 1:
                    farmImage = R.drawable.cacaop2;
                    break;
                case 2:
                    farmImage = R.drawable.cacaop3;
                    break;
                case 3:
                    farmImage = R.drawable.cacaop4;
                    break;
                case 4:
                    farmImage = R.drawable.cacaop5;
                    break;
                default:
                    farmImage = R.drawable.cacao;
                    break;
            }
        } else if(cropId.equals("Crop018")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.caphep1;
                    break;
                case 1:
                    farmImage = R.drawable.caphep2;
                    break;
                case 2:
                    farmImage = R.drawable.caphep3;
                    break;
                case 3:
                    farmImage = R.drawable.caphep4;
                    break;
                case 4:
                    farmImage = R.drawable.caphep5;
                    break;
                default:
                    farmImage = R.drawable.caphe;
                    break;
            }
        } else if(cropId.equals("Crop019")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.luagaop1;
                    break;
                case 1:
                    farmImage = R.drawable.luagaop2;
                    break;
                case 2:
                    farmImage = R.drawable.luagaop3;
                    break;
                case 3:
                    farmImage = R.drawable.luagaop4;
                    break;
                case 4:
                    farmImage = R.drawable.luagaop5;
                    break;
                default:
                    farmImage = R.drawable.luagao;
                    break;
            }
        } else if(cropId.equals("Crop020")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.oliup1;
                    break;
                case 1:
                    farmImage = R.drawable.oliup2;
                    break;
                case 2:
                    farmImage = R.drawable.oliup3;
                    break;
                case 3:
                    farmImage = R.drawable.oliup4;
                    break;
                case 4:
                    farmImage = R.drawable.oliup5;
                    break;
                default:
                    farmImage = R.drawable.oliu;
                    break;
            }
        } else if(cropId.equals("Crop021")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.xalachp1;
                    break;
                case 1:
                    farmImage = R.drawable.xalachp2;
                    break;
                case 2:
                    farmImage = R.drawable.xalachp3;
                    break;
                case 3:
                    farmImage = R.drawable.xalachp4;
                    break;
                case 4:
                    farmImage = R.drawable.xalachp5;
                    break;
                default:
                    farmImage = R.drawable.xalach;
                    break;
            }
        } else if(cropId.equals("Crop022")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.hanhtayp1;
                    break;
                case 1:
                    farmImage = R.drawable.hanhtayp2;
                    break;
                case 2:
                    farmImage = R.drawable.hanhtayp3;
                    break;
                case 3:
                    farmImage = R.drawable.hanhtayp4;
                    break;
                case 4:
                    farmImage = R.drawable.hanhtayp5;
                    break;
                default:
                    farmImage = R.drawable.hanhtay;
                    break;
            }
        } else if(cropId.equals("Crop023")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.traxanhp1;
                    break;
                case 1:
                    farmImage = R.drawable.traxanhp2;
                    break;
                case 2:
                    farmImage = R.drawable.traxanhp3;
                    break;
                case 3:
                    farmImage = R.drawable.traxanhp4;
                    break;
                case 4:
                    farmImage = R.drawable.traxanhp5;
                    break;
                default:
                    farmImage = R.drawable.traxanh;
                    break;
            }
        } else if(cropId.equals("Crop024")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.hoamaudonp1;
                    break;
                case 1:
                    farmImage = R.drawable.hoamaudonp2;
                    break;
                case 2:
                    farmImage = R.drawable.hoamaudonp3;
                    break;
                case 3:
                    farmImage = R.drawable.hoamaudonp4;
                    break;
                case 4:
                    farmImage = R.drawable.hoamaudonp5;
                    break;
                default:
                    farmImage = R.drawable.hoamaudon;
                    break;
            }
        } else if(cropId.equals("Crop025")){
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.nhop1;
                    break;
                case 1:
                    farmImage = R.drawable.nhop2;
                    break;
                case 2:
                    farmImage = R.drawable.nhop3;
                    break;
                case 3:
                    farmImage = R.drawable.nhop4;
                    break;
                case 4:
                    farmImage = R.drawable.nhop5;
                    break;
                default:
                    farmImage = R.drawable.nho;
                    break;
            }
        } else if(cropId.equals("Crop026")){
            // This is the last crop in both chains. The id lists in getFarmName and getFarmImage
            // must match, because an id present in only one returns a stale cached value from the
            // other.
            switch (farmPhase){
                case 0:
                    farmImage = R.drawable.chuoip1;
                    break;
                case 1:
                    farmImage = R.drawable.chuoip2;
                    break;
                case 2:
                    farmImage = R.drawable.chuoip3;
                    break;
                case 3:
                    farmImage = R.drawable.chuoip4;
                    break;
                case 4:
                    farmImage = R.drawable.chuoip5;
                    break;
                default:
                    farmImage = R.drawable.chuoi;
                    break;
            }
        }
        // Like getFarmName, this returns the field, so an unmatched id yields the image from the
        // previous successful lookup, or 0 on a fresh object.
        return farmImage;
    }

    /**
     * Stores the given drawable as the cached farmImage and returns it.
     */
    public int setFarmImage(int farmImage) {
        // The value is not checked against any crop or phase, and the next getFarmImage call with
        // a known id overwrites it.
        this.farmImage = farmImage;
        return this.farmImage;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * Returns the raw phase, including values outside 0 to 4, which getFarmImage turns into the
     * crop's default image.
     */
    public int getFarmPhase() {
        return farmPhase;
    }

    /**
     * Accepts any int; out-of-range values make getFarmImage pick each crop's default image
     * instead of a phase image.
     */
    public void setFarmPhase(int farmPhase) {
        this.farmPhase = farmPhase;
    }

    /**
     * The status accessors pass the long through unchanged, with no validation on set.
     */
    public long getFarmStatusThuocTruSau() { return farmStatusThuocTruSau; }

    public void setFarmStatusThuocTruSau(long farmStatusThuocTruSau) { this.farmStatusThuocTruSau = farmStatusThuocTruSau; }

    public long getFarmStatusPhanBon() { return farmStatusPhanBon; }

    public void setFarmStatusPhanBon(long farmStatusPhanBon) { this.farmStatusPhanBon = farmStatusPhanBon; }

    public long getFarmStatusNuoc() { return farmStatusNuoc; }

    public void setFarmStatusNuoc(long farmStatusNuoc) { this.farmStatusNuoc = farmStatusNuoc; }

    // Placeholder that the database replaces with the server time on write
    public Map<String, String> getfarmCreationDate() { return ServerValue.TIMESTAMP; }

    /**
     * Excluded so this stored long is not serialized alongside the placeholder from
     * getfarmCreationDate. Code that needs the creation date locally must use this getter, because
     * the other one always returns the placeholder.
     */
    @Exclude
    public Long getfarmCreationDateLong() { return farmCreationDate; }

    /**
     * Takes a boxed Long, so a null argument throws NullPointerException when it is unboxed into
     * the primitive field.
     */
    public void setfarmCreationDate(Long farmCreationDate) { this.farmCreationDate = farmCreationDate;}


}
