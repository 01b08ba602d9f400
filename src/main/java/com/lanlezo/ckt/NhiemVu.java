/*
 * Holds one task record: its name, id, coin and experience rewards, a target item id and count, a
 * start time, a deadline and an avatar, all read and written through plain getters and setters.
 * Its one piece of logic is getNhiemVuCropName, which turns an item id passed in by the caller
 * into a display name and stores that name in the object as it does so.
 */
package com.lanlezo.ckt;

public class NhiemVu {

    /**
     * No initializer, so the name and id stay null until a setter fills them; the list screen sets
     * the id from the database key after each record is read.
     */
    private String nhiemVuName;
    private String nhiemVuId;
    /**
     * The numeric rewards and the count start at 0, so a record read without these values shows
     * zero rather than failing.
     */
    private int nhiemVuCoinsThuong=0;
    private int nhiemVuKinhNghiemThuong=0;
    /**
     * Starts as an empty string; getNhiemVuCropName never reads this field and works only from the
     * id it is given.
     */
    private String nhiemVuCropId="";
    /**
     * Holds the last name set or looked up; getNhiemVuCropName both writes and returns it, so it
     * acts as the fallback result for ids that match nothing.
     */
    private String nhiemVuCropName="";
    private int nhiemVuSoLuong=0;
    /**
     * Both times start at 0 and are stored as given; the shown code does not convert or compare
     * them.
     */
    private long nhiemVuStartDate=0;
    private long nhiemVuDeadline=0;
    private String nhiemVuAvatar="";

    public long getNhiemVuStartDate() {
        return nhiemVuStartDate;
    }

    public void setNhiemVuStartDate(long nhiemVuStartDate) {
        this.nhiemVuStartDate = nhiemVuStartDate;
    }

    public String getNhiemVuName() {
        return nhiemVuName;
    }

    public void setNhiemVuName(String nhiemVuName) {
        this.nhiemVuName = nhiemVuName;
    }

    public String getNhiemVuId() {
        return nhiemVuId;
    }

    public void setNhiemVuId(String nhiemVuId) {
        this.nhiemVuId = nhiemVuId;
    }

    public int getNhiemVuCoinsThuong() {
        return nhiemVuCoinsThuong;
    }

    public void setNhiemVuCoinsThuong(int nhiemVuCoinsThuong) {
        this.nhiemVuCoinsThuong = nhiemVuCoinsThuong;
    }

    public int getNhiemVuKinhNghiemThuong() {
        return nhiemVuKinhNghiemThuong;
    }

    public void setNhiemVuKinhNghiemThuong(int nhiemVuKinhNghiemThuong) {
        this.nhiemVuKinhNghiemThuong = nhiemVuKinhNghiemThuong;
    }

    public String getNhiemVuCropId() {
        return nhiemVuCropId;
    }

    public void setNhiemVuCropId(String nhiemVuCropId) {
        this.nhiemVuCropId = nhiemVuCropId;
    }

    /**
     * Compares the argument against a fixed chain of item, crop and pet ids and writes the
     * matching name into nhiemVuCropName before returning it. For example "Crop005" stores and
     * returns "Cà Rốt"; a later call with an id not in the chain then returns "Cà Rốt" again,
     * because nothing is overwritten. On a fresh object an unmatched id returns the initial empty
     * string, or whatever setNhiemVuCropName stored.
     */
    public String getNhiemVuCropName(String cropId) {
        // The argument must not be null: calling equals on a null cropId throws
        // NullPointerException before any branch is tried.
        if (cropId.equals("ZItem000")) {
            nhiemVuCropName="Nhành Củi Khô";
        }
        else if (cropId.equals("ZItem001")) {
            nhiemVuCropName="Lọ Gia Vị";
        }
        else if (cropId.equals("Crop000")) {
            nhiemVuCropName="Ô Đất Trống";
        }
        else if (cropId.equals("Crop001")) {
            nhiemVuCropName="Lúa Mì";
        }        else if (cropId.equals("Crop002")) {
            nhiemVuCropName="Bắp Ngô";
        }
        else if (cropId.equals("Crop003")) {
            nhiemVuCropName="Đậu Nành";
        }
        else if (cropId.equals("Crop004")) {
            nhiemVuCropName="Mía Lau";
        }
        else if (cropId.equals("Crop005")) {
            nhiemVuCropName="Cà Rốt";
        }        else if (cropId.equals("Crop006")) {
            nhiemVuCropName="Bông Chàm";
        }
        else if (cropId.equals("Crop007")) {
            nhiemVuCropName="Táo Đỏ";
        }
        else if (cropId.equals("Crop008")) {
            nhiemVuCropName="Bí Đỏ";
        }
        else if (cropId.equals("Crop009")) {
            nhiemVuCropName="Bông Vải";
        }        else if (cropId.equals("Crop010")) {
            nhiemVuCropName="Mâm Xôi Đỏ";
        }
        else if (cropId.equals("Crop011")) {
            nhiemVuCropName="Anh Đào";
        }
        else if (cropId.equals("Crop012")) {
            nhiemVuCropName="Ớt Hiểm";
        }
        else if (cropId.equals("Crop013")) {
            nhiemVuCropName="Mâm Xôi Đen";
        }        else if (cropId.equals("Crop014")) {
            nhiemVuCropName="Cà Chua";
        }
        else if (cropId.equals("Crop015")) {
            nhiemVuCropName="Dâu Tây";
        }
        else if (cropId.equals("Crop016")) {
            nhiemVuCropName="Khoai Tây";
        }
        else if (cropId.equals("Crop017")) {
            nhiemVuCropName="Ca Cao";
        }        else if (cropId.equals("Crop018")) {
            nhiemVuCropName="Cà Phê";
        }
        else if (cropId.equals("Crop019")) {
            nhiemVuCropName="Lúa Gạo";
        }
        else if (cropId.equals("Crop020")) {
            nhiemVuCropName="Ô Liu";
        }
        else if (cropId.equals("Crop021")) {
            nhiemVuCropName="Xà Lách";
        }        else if (cropId.equals("Crop022")) {
            nhiemVuCropName="Hành Tây";
        }

        else if (cropId.equals("Crop023")) {
            nhiemVuCropName="Trà Xanh";
        }
        else if (cropId.equals("Crop024")) {
            nhiemVuCropName="Hoa Mẫu Đơn";
        }
        else if (cropId.equals("Crop025")) {
            nhiemVuCropName="Nho";
        }
        else if (cropId.equals("Crop026")) {
            nhiemVuCropName="Chuối";
        }
        else if (cropId.equals("Pet001")) {
            nhiemVuCropName="Chuột";
        }
        else if (cropId.equals("Pet002")) {
            nhiemVuCropName="Chim";
        }
        else if (cropId.equals("Pet003")) {
            nhiemVuCropName="Gà Mái";
        }
        else if (cropId.equals("Pet004")) {
            nhiemVuCropName="Gà Trống";
        }
        else if (cropId.equals("Pet005")) {
            nhiemVuCropName="Vịt";
        }
        else if (cropId.equals("Pet006")) {
            nhiemVuCropName="Mèo";
        }
        else if (cropId.equals("Pet007")) {
            nhiemVuCropName="Chó";
        }
        else if (cropId.equals("Pet008")) {
            nhiemVuCropName="Khỉ";
        }
        else if (cropId.equals("Pet009")) {
            nhiemVuCropName="Bò";
        }
        else if (cropId.equals("Pet010")) {
            nhiemVuCropName="Sư Tử";
        }
        else if (cropId.equals("Pet011")) {
            nhiemVuCropName="Khủng Long Tê Giác";
        }
        else if (cropId.equals("Pet012")) {
            nhiemVuCropName="Khủng Long Bạo Chúa";
        }


        // Reached for every id, matched or not; an unmatched id leaves the field as it was.
        return nhiemVuCropName;
    }

    /**
     * A name stored here is what getNhiemVuCropName returns for any id outside its chain.
     */
    public void setNhiemVuCropName(String nhiemVuCropName) {
        this.nhiemVuCropName = nhiemVuCropName;
    }

    public int getNhiemVuSoLuong() {
        return nhiemVuSoLuong;
    }

    public void setNhiemVuSoLuong(int nhiemVuSoLuong) {
        this.nhiemVuSoLuong = nhiemVuSoLuong;
    }

    public long getNhiemVuDeadline() {
        return nhiemVuDeadline;
    }

    public void setNhiemVuDeadline(long nhiemVuDeadline) {
        this.nhiemVuDeadline = nhiemVuDeadline;
    }

    public String getNhiemVuAvatar() {
        return nhiemVuAvatar;
    }

    public void setNhiemVuAvatar(String nhiemVuAvatar) {
        this.nhiemVuAvatar = nhiemVuAvatar;
    }
}
