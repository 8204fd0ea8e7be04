package com.zendavik.comic.mvvm.model.bean;

/**
 * App settings of about/config_v3: ad switches, customer-service accounts, the weekly VIP offer
 * and the latest app version. AppState starts from a built-in one.
 */
public class Config {
    private int adStatus;
    private AdDisplay adDisplay;
    private String serviceQQ;
    private String serviceWechat;
    private boolean weekVip;
    private Version version;

    public Config(int adStatus, String serviceQQ, String serviceWechat) {
        this.adStatus = adStatus;
        this.serviceQQ = serviceQQ;
        this.serviceWechat = serviceWechat;
        this.adDisplay = new AdDisplay();
    }

    public int getAdStatus() {
        return adStatus;
    }

    public AdDisplay getAdDisplay() {
        return adDisplay;
    }

    public String getServiceQQ() {
        return serviceQQ;
    }

    public String getServiceWechat() {
        return serviceWechat;
    }

    public boolean isWeekVip() {
        return weekVip;
    }

    public Version getVersion() {
        return version;
    }

    /**
     * Per-slot ad switches, 1 = shown; floatingAd is the slot of the home floating button.
     */
    public static class AdDisplay {
        private int floatingAd;
        private int ad945684945;
        private int ad946030584;
        private int ad945684964;
        private int ad945684934;

        public int getFloatingAd() {
            return floatingAd;
        }

        public int getAd945684945() {
            return ad945684945;
        }

        public int getAd946030584() {
            return ad946030584;
        }

        public int getAd945684964() {
            return ad945684964;
        }

        public int getAd945684934() {
            return ad945684934;
        }
    }
}
