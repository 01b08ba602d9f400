/*
 * Holds one land plot's state as a Firebase Realtime Database record and turns its pet id and
 * growth phase into a display name and a drawable resource. The public no-argument constructor and
 * the get/set pairs let the database mapper build and fill the object on read and turn it into
 * fields on write. getLandName and getLandImage each take a pet id argument rather than reading
 * the petId field, store their answer in landName or landImage, and return it. getLandImage also
 * reads landPhase, so the phase should be set before it is called. Creation time is written as a
 * server timestamp placeholder and read back as a long.
 */
package com.lanlezo.ckt;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.Map;

public class UserLand {
    private String landId;
    private String petId;
    /**
     * landPhase starts at 0, which selects the first image of a pet in getLandImage. landImage
     * keeps the last resource id chosen and is 0 until a pet id matches.
     */
    private int landPhase = 0, landImage;
    /**
     * Holds whatever getLandName or setLandName last stored, so it can outlive a later call with
     * an id that matches nothing.
     */
    private String landName;
    private long landStatusHungry;
    /**
     * Stays 0 until setlandCreationDate stores the time read from the database.
     */
    public long landCreationDate;
    int isDaSetHungry = 0;

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public int getIsDaSetHungry() {
        return isDaSetHungry;
    }

    public void setIsDaSetHungry(int isDaSetHungry) {
        this.isDaSetHungry = isDaSetHungry;
    }

    /**
     * The database mapper needs a public no-argument constructor to create instances when it reads
     * records.
     */
    public UserLand(){

    }

    /**
     * The name, image, hunger value and creation date keep their defaults here. The image is only
     * filled in when getLandImage runs.
     */
    public UserLand(String landId, String petId, int landPhase) {
        this.landId = landId;
        this.landPhase = landPhase;
        this.petId = petId;
    }

    /**
     * Matches the argument against a fixed chain of ids. Pet003 and Pet004 give the same name, as
     * do Pet011 and Pet012, though their images differ. An id outside the chain leaves landName
     * unchanged and returns its earlier value, which is null on a fresh object. A null argument
     * throws NullPointerException at the first equals call.
     */
    public String getLandName(String petId) {
        if (petId.equals("Pet000"))
            landName = "Vùng Đất Trống";
        else if (petId.equals("Pet001"))
            landName = "Chuột";
        else if (petId.equals("Pet002"))
            landName = "Chim";
        else if (petId.equals("Pet003"))
            landName = "Gà";
        else if (petId.equals("Pet004"))
            landName = "Gà";
        else if (petId.equals("Pet005"))
            landName = "Vịt";
        else if (petId.equals("Pet006"))
            landName = "Mèo";
        else if (petId.equals("Pet007"))
            landName = "Chó";
        else if (petId.equals("Pet008"))
            landName = "Khỉ";
        else if (petId.equals("Pet009"))
            landName = "Bò";
        else if (petId.equals("Pet010"))
            landName = "Sư Tử";
        else if (petId.equals("Pet011"))
            landName = "Khủng Long";
        else if (petId.equals("Pet012"))
            landName = "Khủng Long";

        return landName;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public String setLandName(String landName) {
        this.landName = landName;
        return this.landName;
    }

    /**
     * Chooses the resource id from the argument and the current landPhase, caches it in landImage
     * and returns it. For example, with "Pet005" and landPhase 2 the result is R.drawable.vitp3. A
     * null argument throws NullPointerException.
     */
    public int getLandImage(String petId) {
        // The empty plot has a single image, so landPhase is ignored for Pet000.
        if (petId.equals("Pet000"))
            landImage = R.drawable.emptysoil;
        else if (petId.equals("Pet001"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.chuotp1;
                    break;
                case 1:
                    landImage = R.drawable.chuotp2;
                    break;
                case 2:
                    landImage = R.drawable.chuotp3;
                    break;
                case 3:
                    landImage = R.drawable.chuotp4;
                    break;
                default:
                    landImage = R.drawable.chuotp4;
                    break;
            }
        else if (petId.equals("Pet002"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.chimp1;
                    break;
                case 1:
                    landImage = R.drawable.chimp2;
                    break;
                case 2:
                    landImage = R.drawable.chimp3;
                    break;
                case 3:
                    landImage = R.drawable.chimp4;
                    break;
                default:
                    landImage = R.drawable.chimp4;
                    break;
            }
        else if (petId.equals("Pet003"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.ga1p1;
                    break;
                case 1:
                    landImage = R.drawable.ga1p2;
                    break;
                case 2:
                    landImage = R.drawable.ga1p3;
                    break;
                case 3:
                    landImage = R.drawable.ga1p4;
                    break;
                default:
                    landImage = R.drawable.ga1p4;
                    break;
            }
        else if (petId.equals("Pet004"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.ga2p1;
                    break;
                case 1:
                    landImage = R.drawable.ga2p2;
                    break;
                case 2:
                    landImage = R.drawable.ga2p3;
                    break;
                case 3:
                    landImage = R.drawable.ga2p4;
                    break;
                default:
                    landImage = R.drawable.ga2p4;
                    break;
            }
        else if (petId.equals("Pet005"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.vitp1;
                    break;
                case 1:
                    landImage = R.drawable.vitp2;
                    break;
                case 2:
                    landImage = R.drawable.vitp3;
                    break;
                case 3:
                    landImage = R.drawable.vitp4;
                    break;
                default:
                    landImage = R.drawable.vitp4;
                    break;
            }
        else if (petId.equals("Pet006"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.meop1;
                    break;
                case 1:
                    landImage = R.drawable.meop2;
                    break;
                case 2:
                    landImage = R.drawable.meop3;
                    break;
                case 3:
                    landImage = R.drawable.meop4;
                    break;
                default:
                    landImage = R.drawable.meop4;
                    break;
            }
        else if (petId.equals("Pet007"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.chop1;
                    break;
                case 1:
                    landImage = R.drawable.chop2;
                    break;
                case 2:
                    landImage = R.drawable.chop3;
                    break;
                case 3:
                    landImage = R.drawable.chop4;
                    break;
                default:
                    landImage = R.drawable.chop4;
                    break;
            }
        else if (petId.equals("Pet008"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.khip1;
                    break;
                case 1:
                    landImage = R.drawable.khip2;
                    break;
                case 2:
                    landImage = R.drawable.khip3;
                    break;
                case 3:
                    landImage = R.drawable.khip4;
                    break;
                default:
                    landImage = R.drawable.khip4;
                    break;
            }
        else if (petId.equals("Pet009"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.bop1;
                    break;
                case 1:
                    landImage = R.drawable.bop2;
                    break;
                case 2:
                    landImage = R.drawable.bop3;
                    break;
                case 3:
                    landImage = R.drawable.bop4;
                    break;
                default:
                    landImage = R.drawable.bop4;
                    break;
            }
        else if (petId.equals("Pet010"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.sutup1;
                    break;
                case 1:
                    landImage = R.drawable.sutup2;
                    break;
                case 2:
                    landImage = R.drawable.sutup3;
                    break;
                case 3:
                    landImage = R.drawable.sutup4;
                    break;
                default:
                    landImage = R.drawable.sutup4;
                    break;
            }
        else if (petId.equals("Pet011"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.khunglong1p1;
                    break;
                case 1:
                    landImage = R.drawable.khunglong1p2;
                    break;
                case 2:
                    landImage = R.drawable.khunglong1p3;
                    break;
                case 3:
                    landImage = R.drawable.khunglong1p4;
                    break;
                default:
                    landImage = R.drawable.khunglong1p4;
                    break;
            }
        else if (petId.equals("Pet012"))
            switch (landPhase){
                case 0:
                    landImage = R.drawable.khunglong2p1;
                    break;
                case 1:
                    landImage = R.drawable.khunglong2p2;
                    break;
                case 2:
                    landImage = R.drawable.khunglong2p3;
                    break;
                case 3:
                    landImage = R.drawable.khunglong2p4;
                    break;
                default:
                    landImage = R.drawable.khunglong2p4;
                    break;
            }
        // An id matching no branch falls through here with landImage unchanged, so it returns the
        // previous result or 0.
        return landImage;
    }

    /**
     * Returns the stored value, mirroring setLandName.
     */
    public int setLandImage(int landImage) {
        this.landImage = landImage;
        return this.landImage;
    }

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public int getLandPhase() {
        return landPhase;
    }

    /**
     * No range check is made. getLandImage maps any phase above 3 or below 0 to the last image, so
     * the displayed image stops changing after phase 3.
     */
    public void setLandPhase(int landPhase) {
        this.landPhase = landPhase;
    }

    public long getLandStatusHungry() {
        return landStatusHungry;
    }

    public void setLandStatusHungry(long landStatusHungry) {
        this.landStatusHungry = landStatusHungry;
    }

    // Lets the database fill in the server time when the object is written
    public Map<String, String> getlandCreationDate() {
        // The returned map is a placeholder that the database swaps for the server's time in
        // milliseconds at write. The object itself does not know its creation time until the
        // record is read back.
        return ServerValue.TIMESTAMP;
    }

    @Exclude
    public Long getlandCreationDateLong() { return landCreationDate; }

    /**
     * Receives the resolved server time when the record is read. A null Long is unboxed into the
     * primitive field and throws NullPointerException.
     */
    public void setlandCreationDate(Long landCreationDate) {
        this.landCreationDate = landCreationDate;
    }

}
