/*
 * Represents one inventory entry, made of an id, a display name and a count, as a mutable bean.
 * getCropName takes an item id as its argument rather than using cropId, and resolves it against a
 * fixed table of ZItem, Crop and Pet ids. It stores the matching name in cropName before returning
 * it, so the field also reflects the most recent lookup.
 */
package com.lanlezo.ckt;

public class UserCrop {
    private String cropId;
    private String cropName;
    private int cropNumber;

    /**
     * Leaves every field at its Java default: both strings null and cropNumber 0.
     */
    public UserCrop() {

    }

    /**
     * Stores the three values as given; cropName is not checked against cropId, and a later
     * matching getCropName call replaces it.
     */
    public UserCrop(String cropId, String cropName, int cropNumber) {
        this.cropId = cropId;
        this.cropName = cropName;
        this.cropNumber = cropNumber;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    /**
     * The argument is compared by exact, case-sensitive equals against each id in turn, so
     * "crop001" matches nothing. A null itemId throws NullPointerException at the first
     * comparison. A match overwrites cropName; for example, "Crop001" stores and returns the name
     * listed for Crop001.
     */
    public String getCropName(String itemId) {
        if (itemId.equals("ZItem000")) {
            cropName = "Nhành Củi Khô";
        } else if (itemId.equals("ZItem001")) {
            cropName = "Lọ Gia Vị";
        } else if (itemId.equals("Crop000")) {
            cropName = "Ô Đất Trống";
        } else if (itemId.equals("Crop001")) {
            cropName = "Lúa Mì";
        } else if (itemId.equals("Crop002")) {
            cropName = "Bắp Ngô";
        } else if (itemId.equals("Crop003")) {
            cropName = "Đậu Nành";
        } else if (itemId.equals("Crop004")) {
            cropName = "Mía Lau";
        } else if (itemId.equals("Crop005")) {
            cropName = "Cà Rốt";
        } else if (itemId.equals("Crop006")) {
            cropName = "Bông Chàm";
        } else if (itemId.equals("Crop007")) {
            cropName = "Táo Đỏ";
        } else if (itemId.equals("Crop008")) {
            cropName = "Bí Đỏ";
        } else if (itemId.equals("Crop009")) {
            cropName = "Bông Vải";
        } else if (itemId.equals("Crop010")) {
            cropName = "Mâm Xôi Đỏ";
        } else if (itemId.equals("Crop011")) {
            cropName = "Anh Đào";
        } else if (itemId.equals("Crop012")) {
            cropName = "Ớt Hiểm";
        } else if (itemId.equals("Crop013")) {
            cropName = "Mâm Xôi Đen";
        } else if (itemId.equals("Crop014")) {
            cropName = "Cà Chua";
        } else if (itemId.equals("Crop015")) {
            cropName = "Dâu Tây";
        } else if (itemId.equals("Crop016")) {
            cropName = "Khoai Tây";
        } else if (itemId.equals("Crop017")) {
            cropName = "Ca Cao";
        } else if (itemId.equals("Crop018")) {
            cropName = "Cà Phê";
        } else if (itemId.equals("Crop019")) {
            cropName = "Lúa Gạo";
        } else if (itemId.equals("Crop020")) {
            cropName = "Ô Liu";
        } else if (itemId.equals("Crop021")) {
            cropName = "Xà Lách";
        } else if (itemId.equals("Crop022")) {
            cropName = "Hành Tây";
        } else if (itemId.equals("Crop023")) {
            cropName = "Trà Xanh";
        } else if (itemId.equals("Crop024")) {
            cropName = "Hoa Mẫu Đơn";
        } else if (itemId.equals("Crop025")) {
            cropName = "Nho";
        } else if (itemId.equals("Crop026")) {
            cropName = "Chuối";
        } else if (itemId.equals("Pet001")) {
            cropName = "Chuột";
        } else if (itemId.equals("Pet002")) {
            cropName = "Chim";
        } else if (itemId.equals("Pet003")) {
            cropName = "Gà Mái";
        } else if (itemId.equals("Pet004")) {
            cropName = "Gà Trống";
        } else if (itemId.equals("Pet005")) {
            cropName = "Vịt";
        } else if (itemId.equals("Pet006")) {
            cropName = "Mèo";
        } else if (itemId.equals("Pet007")) {
            cropName = "Chó";
        } else if (itemId.equals("Pet008")) {
            cropName = "Khỉ";
        } else if (itemId.equals("Pet009")) {
            cropName = "Bò";
        } else if (itemId.equals("Pet010")) {
            cropName = "Sư Tử";
        } else if (itemId.equals("Pet011")) {
            cropName = "Khủng Long Tê Giác";
        } else if (itemId.equals("Pet012")) {
            cropName = "Khủng Long Bạo Chúa";
        }
        // With no match the field is left as it was, so the result is the previous cropName: the
        // last resolved name, the value from the constructor or setCropName, or null on a fresh
        // no-argument instance.
        return cropName;
    }

    /**
     * The value lasts only until the next getCropName call whose argument matches an id in the
     * table.
     */
    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public int getCropNumber() {
        return cropNumber;
    }

    /**
     * Accepts any int, zero and negatives included; no range check is made here.
     */
    public void setCropNumber(int cropNumber) {
        this.cropNumber = cropNumber;
    }
}
