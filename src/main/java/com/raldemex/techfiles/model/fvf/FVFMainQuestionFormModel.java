/*
 * Holds a main question form response as parsed by Gson: a list of section data plus one OtherData
 * block of form-level settings. OtherData keeps each server setting as a string, and its boolean
 * methods treat a flag as on only when it is exactly "1" (the proxy-date flag also accepts "2"),
 * so null, empty, "0" or any other text reads as off. It also carries the resource and
 * sub-resource choices, the label texts for site, plant, area, resource and sub-resource, and an
 * InfraData block of site, plant and area lists. Getters hand out the stored objects and lists
 * themselves, so a change made through one is seen by every holder of the same model.
 */
package com.raldemex.techfiles.model.fvf;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FVFMainQuestionFormModel {
    /**
     * sectionData has no initializer, so it stays null when the response has no section_data key;
     * check it before iterating.
     */
    @SerializedName("section_data")
    private ArrayList<SectionData> sectionData;
    /**
     * otherData is public and also returned by getOtherData; it is null until Gson fills it from
     * other_data.
     */
    @SerializedName("other_data")
    public OtherData otherData = null;

    public ArrayList<SectionData> getSectionData() {
        return sectionData;
    }

    public OtherData getOtherData() {
        return otherData;
    }

    /**
     * OtherData is a static nested class with an implicit no-argument constructor, so Gson builds
     * it through that constructor; the field initializers below run first, and only keys present
     * in the JSON overwrite them.
     */
    public static class OtherData {
        @SerializedName("form_resource")
        private String form_resource;
        /**
         * The JSON key is_fvf_main_area lands in isChecksheetArea and is read through
         * isCheckSheetArea, so key, field and method use different words; match on the key when
         * changing it.
         */
        @SerializedName("is_fvf_main_area")
        private String isChecksheetArea;
        @SerializedName("is_fvf_main_site")
        private String isChecksheetSite;
        @SerializedName("is_validation_form")
        private String isValidationForm;
        @SerializedName("is_fvf_main_plant")
        private String isChecksheetPlant;
        @SerializedName("form_material")
        private String form_material;
        @SerializedName("is_fvf_main_resource")
        private String isFVFMainResource;
        @SerializedName("is_fvf_main_subresource")
        private String isFVFMainSubResource;
        @SerializedName("is_fvf_main_sku")
        private String isFVFMainSku;
        @SerializedName("is_fvf_main_proxydate")
        private String isFVFMainProxyDate;
        @SerializedName("is_fvf_main_line")
        private String isFvfMainLine;
        @SerializedName("fvf_main_form_name")
        private String fvf_main_form_name;


        @SerializedName("is_signature")
        private String is_signature;

        /**
         * Returns min_max_sku_msg as sent, possibly null; nothing here ties it to
         * isMinMaxSkuScore.
         */
        public String getMin_max_sku_msg() {
            return min_max_sku_msg;
        }

        @SerializedName("is_single_nc")
        private String is_single_nc;
        @SerializedName("is_total_score")
        private String is_total_score;
        @SerializedName("is_min_max_avg")
        private String is_min_max_avg;
        @SerializedName("is_min_max_sku")
        private String is_min_max_sku;
        @SerializedName("min_max_sku_msg")
        private String min_max_sku_msg;
        @SerializedName("is_draft_alert")
        private String is_draft_alert;
        @SerializedName("is_draft_message")
        private String is_draft_message;
        @SerializedName("fvf_main_sku_question")
        private String fvf_main_sku_question;
        @SerializedName("fvf_main_resource_question")
        private String fvf_main_resource_question;
        @SerializedName("fvf_main_subresource_question")
        private String fvf_main_subresource_question;
        @SerializedName("fvf_main_proxydate_question")
        private String fvf_main_proxydate_question;
        @SerializedName("is_areaQR_scanned")
        private String is_areaQR_scanned;
        @SerializedName("is_hide_submit_btn")
        private String is_hide_submit_btn;
        @SerializedName("is_defaultans_accept")
        private String is_default_ans_accept;
        @SerializedName("proxy_date")
        private String proxy_date;


        public String getForm_unique_number() {
            return form_unique_number;
        }

        @SerializedName("form_unique_number")
        private String form_unique_number;
        @SerializedName("is_hira_checksheet")
        private String is_hira_checksheet;

        /**
         * TextUtils.isEmpty guards against null and "" before equals("1") compares the exact text:
         * "1" gives true, while "0", " 1", "true" or null give false. The other boolean flag
         * methods in this class use the same test on their own field.
         */
        public boolean isSecondaryAudit() {
            return !TextUtils.isEmpty(is_secondary) && is_secondary.equals("1");
        }

        @SerializedName("is_secondary")
        private String is_secondary;

        public boolean isSectionShiftAudit() {
            return !TextUtils.isEmpty(is_section_shift_audit) && is_section_shift_audit.equals("1");
        }

        public String getProxyDate() {
            return proxy_date;
        }

        @SerializedName("is_section_shift_audit")
        private String is_section_shift_audit;

        @SerializedName("is_watermark")
        private String is_watermark;

        public String getFvfMainResourceQuestion() {
            return fvf_main_resource_question;
        }

        public boolean isWaterMarkEnable() {
            return !TextUtils.isEmpty(is_watermark) && is_watermark.equals("1");
        }

        @SerializedName("fvf_main_form_id")
        private String fvf_main_form_id;
        /**
         * Starts as an empty list, so getFvfMainResources returns a list rather than null when
         * fvf_main_resources is absent; a value in the JSON replaces it.
         */
        @SerializedName("fvf_main_resources")
        private ArrayList<FvfMainResourcesItem> fvfMainResources = new ArrayList<>();
        /**
         * Same default as the resource list: empty unless fvf_main_subresources is present.
         */
        @SerializedName("fvf_main_subresources")
        private ArrayList<FvfMainSubResourcesItem> fvfMainSubResources = new ArrayList<>();
        /**
         * Starts as a fresh Infra_lavel whose five labels are empty strings, so getInfra_label is
         * non-null when infra_label is absent.
         */
        @SerializedName("infra_label")
        private Infra_lavel infra_label = new Infra_lavel();

        public String getFvf_main_sku_question() {
            return fvf_main_sku_question;
        }

        public boolean isFVFMainResource() {
            return !TextUtils.isEmpty(isFVFMainResource) && isFVFMainResource.equals("1");
        }

        public boolean isDefaultAnswerRequired() {
            return !TextUtils.isEmpty(is_default_ans_accept) && is_default_ans_accept.equals("1");
        }

        public boolean isHideSubmitAction() {
            return !TextUtils.isEmpty(is_hide_submit_btn) && is_hide_submit_btn.equals("1");
        }

        public boolean isFVFMainSubResource() {
            return !TextUtils.isEmpty(isFVFMainSubResource) && isFVFMainSubResource.equals("1");
        }

        public boolean isFVFMainSKU() {
            return !TextUtils.isEmpty(isFVFMainSku) && isFVFMainSku.equals("1");
        }

        /**
         * Returns the raw proxy-date mode, whereas isFVFMainProxyDate only says whether it is on;
         * callers that must tell "1" from "2" need this getter.
         */
        public String getFVFMainProxyDate() {
            return isFVFMainProxyDate;
        }

        /**
         * Unlike the other flags, both "1" and "2" count as on here: "2" gives true, "3" or "0"
         * gives false.
         */
        public boolean isFVFMainProxyDate() {
            return !TextUtils.isEmpty(isFVFMainProxyDate) && (isFVFMainProxyDate.equals("1") || isFVFMainProxyDate.equals("2"));
        }

        public boolean isHiraCheckSheet() {
            return !TextUtils.isEmpty(is_hira_checksheet) && is_hira_checksheet.equals("1");
        }

        public String getFvf_main_subresource_question() {
            return fvf_main_subresource_question;
        }

        public String getFvf_main_proxydate_question() {
            return fvf_main_proxydate_question;
        }

        public boolean isAreaQrScanned() {
            return !TextUtils.isEmpty(is_areaQR_scanned) && is_areaQR_scanned.equals("1");
        }
        public boolean isValidationForm() {
            return !TextUtils.isEmpty(isValidationForm) && isValidationForm.equals("1");
        }

        public boolean isCheckSheetSite() {
            return !TextUtils.isEmpty(isChecksheetSite) && isChecksheetSite.equals("1");
        }

        public boolean isCheckSheetArea() {
            return !TextUtils.isEmpty(isChecksheetArea) && isChecksheetArea.equals("1");
        }

        public boolean isCheckSheetPlant() {
            return !TextUtils.isEmpty(isChecksheetPlant) && isChecksheetPlant.equals("1");
        }

        public boolean isCheckSheetLine() {
            return !TextUtils.isEmpty(isFvfMainLine) && isFvfMainLine.equals("1");
        }

        public String getFormResource() {
            return form_resource;
        }

        public String getFormMaterial() {
            return form_material;
        }

        public String getFvfMainFormName() {
            return fvf_main_form_name;
        }

        /**
         * Returns the stored list, so setIsSelected on an item changes the state this model holds.
         */
        public ArrayList<FvfMainResourcesItem> getFvfMainResources() {
            return fvfMainResources;
        }


        public String getFvfMainFormId() {
            return fvf_main_form_id;
        }

        public boolean isSignature() {
            return !TextUtils.isEmpty(is_signature) && is_signature.equals("1");
        }

        /**
         * Reads is_single_nc; true only for "1".
         */
        public boolean isNcSelecteionAllow() {
            return !TextUtils.isEmpty(is_single_nc) && is_single_nc.equals("1");
        }

        public boolean isTotalScore() {
            return !TextUtils.isEmpty(is_total_score) && is_total_score.equals("1");
        }

        public boolean isMinMaxAvgScore() {
            return !TextUtils.isEmpty(is_min_max_avg) && is_min_max_avg.equals("1");
        }

        public boolean isMinMaxSkuScore() {
            return !TextUtils.isEmpty(is_min_max_sku) && is_min_max_sku.equals("1");
        }

        /**
         * Reads is_draft_alert; the text to show comes separately from getIs_draft_message.
         */
        public boolean isDraftData() {
            return !TextUtils.isEmpty(is_draft_alert) && is_draft_alert.equals("1");
        }

        public String getIs_draft_message() {
            return is_draft_message;
        }

        public ArrayList<FvfMainSubResourcesItem> getFvfMainSubResources() {
            return fvfMainSubResources;
        }

        public Infra_lavel getInfra_label() {
            return infra_label;
        }

        public InfraData getInfraData() {
            return infraData;
        }

        /**
         * Unlike the resource lists and the label object, infraData defaults to null, so
         * getInfraData returns null when infra_data is absent.
         */
        @SerializedName("infra_data")
        private InfraData infraData = null;

        /**
         * InfraData holds three flat lists, each null when its key is missing. Each Plant records
         * a site_id and each Area a plant_id, so plants can be narrowed to a chosen site and areas
         * to a chosen plant by matching those ids.
         */
        public class InfraData {
            @SerializedName("site_list")
            private List<Site> siteList = null;

            @SerializedName("plant_list")
            private List<Plant> plantList = null;

            @SerializedName("area_list")
            private List<Area> areaList = null;

            public List<Site> getSiteList() {
                return siteList;
            }

            public List<Plant> getPlantList() {
                return plantList;
            }

            public List<Area> getAreaList() {
                return areaList;
            }

            public class Site {
                @SerializedName("site_id")
                private String siteId;
                @SerializedName("site_name")
                private String siteName;

                public String getSiteId() {
                    return siteId;
                }

                public String getSiteName() {
                    return siteName;
                }
            }

            public class Plant {
                @SerializedName("plant_id")
                private String plantId;
                @SerializedName("plant_name")
                private String plantName;
                @SerializedName("site_id")
                private String siteId;

                public String getPlantId() {
                    return plantId;
                }

                public String getPlantName() {
                    return plantName;
                }

                public String getSiteId() {
                    return siteId;
                }
            }

            /**
             * The area level is keyed by department_id and department_name in the JSON, kept in
             * departmentId and departmentName.
             */
            public class Area {
                @SerializedName("department_id")
                private String departmentId;
                @SerializedName("department_name")
                private String departmentName;
                @SerializedName("plant_id")
                private String plantId;

                public String getDepartmentId() {
                    return departmentId;
                }

                public String getDepartmentName() {
                    return departmentName;
                }

                public String getPlantId() {
                    return plantId;
                }
            }
        }

        /**
         * Each label starts as an empty string when the object is built with new, as OtherData's
         * initializer does, so a getter returns "" rather than null for a label the server did not
         * send.
         */
        public class Infra_lavel {


            @SerializedName("site")
            private String site = "";
            @SerializedName("plant")
            private String plant = "";
            @SerializedName("area")
            private String area = "";
            @SerializedName("resource")
            private String resource = "";
            @SerializedName("sub_resource")
            private String sub_resource = "";


            public String getSite() {
                return site;
            }

            public String getPlant() {
                return plant;
            }

            public String getArea() {
                return area;
            }

            public String getResource() {
                return resource;
            }

            public String getSubResource() {
                return sub_resource;
            }

        }
    }
}
