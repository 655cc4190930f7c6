/*
 * Holds the form definition read from JSON: a list of section entries and one block of form-wide
 * settings. Gson fills the fields by their @SerializedName keys. The settings block keeps most
 * switches as strings and exposes each through a boolean method, so callers never compare the raw
 * text themselves. The same block carries choice lists for the form: resources and subresources,
 * plus site, plant and area lists in which each plant and area holds the id of its parent. It also
 * carries a label block of six strings (site, plant, area, resource, subresource and proxy_date)
 * and an audit-data object that can be replaced through a setter.
 */
package com.raldemex.techfiles.model.fvf.question;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.FvfMainResourcesItem;
import com.raldemex.techfiles.model.fvf.FvfMainSubResourcesItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the response. Its getters hand back the live list and object references, so changes made
 * through them also change this model.
 */
public class MainFVFMainQuestionFormModel {


    /**
     * Has no initial value, so getSectionData() returns null when the response lacks a
     * section_data key.
     */
    @SerializedName("section_data")
    private ArrayList<MainSectionData> sectionData;
    @SerializedName("other_data")
    public OtherData otherData;

    public ArrayList<MainSectionData> getSectionData() {
        return sectionData;
    }

    public OtherData getOtherData() {
        return otherData;
    }

    /**
     * A static nested class with the implicit no-argument constructor, which Gson can call. That
     * is why the initial values given below stay in place when their keys are missing from the
     * JSON. A key sent as an explicit null still overwrites them with null.
     */
    public static class OtherData {
        @SerializedName("form_resource")
        private String formResource;
        @SerializedName("form_material")
        private String formMaterial;
        @SerializedName("fvf_main_form_name")
        private String fvfMainFormName;
        @SerializedName("fvf_main_form_id")
        private String fvfMainFormId;
        @SerializedName("fvf_main_resource_question")
        private String fvfMainResourceQuestion;
        @SerializedName("is_fvf_main_resource")
        private String isFvfMainResource;
        @SerializedName("fvf_main_resources")
        private List<FvfMainResourcesItem> fvfMainResources = new ArrayList<>();
        @SerializedName("infra_label")
        private Infra_lavel infra_label = new Infra_lavel();
        /**
         * Starts as an empty AuditData, so getAuditData() is non-null until setAuditData or a null
         * in the JSON replaces it.
         */
        @SerializedName("audit_data")
        private AuditData auditData = new AuditData();

        @SerializedName("is_signature")
        private String isSignature;

        @SerializedName("is_single_nc")
        private String isSingleNc;

        @SerializedName("is_validation_form")
        private String isValidationForm;

        @SerializedName("is_hira_checksheet")
        private String isHiraChecksheet;

        @SerializedName("is_areaQR_scanned")
        private String isAreaQRScanned;

        @SerializedName("is_fvf_main_site")
        private String isFvfMainSite;

        @SerializedName("is_fvf_main_plant")
        private String isFvfMainPlant;

        @SerializedName("is_fvf_main_area")
        private String isFvfMainArea;

        @SerializedName("is_fvf_main_line")
        private String isFvfMainLine;

        @SerializedName("is_fvf_main_proxydate")
        private String is_fvf_main_proxydate;

        @SerializedName("is_fvf_main_subresource")
        private String is_fvf_main_subresource;

        @SerializedName("fvf_main_subresources")
        private List<FvfMainSubResourcesItem> fvfMainSubResources = new ArrayList<>();

        /**
         * Has no initial value, so getInfraData() returns null when infra_data is absent; check it
         * before reading its lists.
         */
        @SerializedName("infra_data")
        private InfraData infraData;

        @SerializedName("fvf_main_subresource_question")
        private String fvf_main_subresource_question;

        @SerializedName("fvf_main_proxydate_question")
        private String fvf_main_proxydate_question;

        @SerializedName("is_fvf_main_sku")
        private String isFVFMainSku;

        @SerializedName("fvf_main_sku_question")
        private String fvf_main_sku_question;

        @SerializedName("form_unique_number")
        private String form_unique_number;

        @SerializedName("is_draft_alert")
        private String is_draft_alert;

        @SerializedName("is_draft_message")
        private String is_draft_message;

        @SerializedName("is_section_wise_audit")
        private String isSectionWiseAudit;

        @SerializedName("is_watermark")
        private String is_watermark;

        @SerializedName("is_hide_submit_btn")
        private String is_hide_submit_btn;

        @SerializedName("exclude_drilldown_same_option")
        private String exclude_drilldown_same_option;

        @SerializedName("is_section_shift_audit")
        private String is_section_shift_audit;

        @SerializedName("is_secondary")
        private String is_secondary;

        @SerializedName("min_max_sku_msg")
        private String min_max_sku_msg;

        @SerializedName("is_total_score")
        private String is_total_score;

        @SerializedName("is_min_max_avg")
        private String is_min_max_avg;

        @SerializedName("is_min_max_sku")
        private String is_min_max_sku;

        @SerializedName("is_defaultans_accept")
        private String is_default_ans_accept;

        /**
         * Answer-type names kept as plain strings. The getter returns this list itself, which
         * stays empty when the key is absent.
         */
        @SerializedName("drilldown_enabled_answer_types")
        private List<String> drilldownEnabledAnswerTypes = new ArrayList<>();

        public List<String> getDrillDownEnabledAnswerTypes() {
            return drilldownEnabledAnswerTypes;
        }

        /**
         * All the flag methods follow this pattern. Null or empty gives false, and so does any
         * text other than exactly "1", for example "0", "true" or " 1". Testing emptiness first
         * keeps equals from running on a null field.
         */
        public boolean isDefaultAnswerRequired() {
            return !TextUtils.isEmpty(is_default_ans_accept) && is_default_ans_accept.equals("1");
        }

        public boolean isDraftData() {
            return !TextUtils.isEmpty(is_draft_alert) && is_draft_alert.equals("1");
        }

        public String getIs_draft_message() {
            return is_draft_message;
        }

        public String getForm_unique_number() {
            return form_unique_number;
        }

        public boolean isWaterMarkEnable() {
            return !TextUtils.isEmpty(is_watermark) && is_watermark.equals("1");
        }

        public boolean isHideSubmitAction() {
            return !TextUtils.isEmpty(is_hide_submit_btn) && is_hide_submit_btn.equals("1");
        }

        public boolean isExcludeFromDrillDownSameOption() {
            return !TextUtils.isEmpty(exclude_drilldown_same_option) && exclude_drilldown_same_option.equals("1");
        }

        public boolean isSectionShiftAudit() {
            return !TextUtils.isEmpty(is_section_shift_audit) && is_section_shift_audit.equals("1");
        }

        public boolean isSecondaryAudit() {
            return !TextUtils.isEmpty(is_secondary) && is_secondary.equals("1");
        }

        public String getMin_max_sku_msg() {
            return min_max_sku_msg;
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

        public boolean isValidationForm() {
            return !TextUtils.isEmpty(isValidationForm) && isValidationForm.equals("1");
        }

        public AuditData getAuditData() {
            return auditData;
        }

        public void setAuditData(AuditData auditData) {
            this.auditData = auditData;
        }

        public Infra_lavel getInfra_label() {
            return infra_label;
        }

        public List<FvfMainResourcesItem> getFvfMainResources() {
            return fvfMainResources;
        }

        public String getFvfMainResourceQuestion() {
            return fvfMainResourceQuestion;
        }

        public boolean isFVFMainResource() {
            return !TextUtils.isEmpty(isFvfMainResource) && isFvfMainResource.equals("1");
        }

        public boolean isFVFMainSubResource() {
            return !TextUtils.isEmpty(is_fvf_main_subresource) && is_fvf_main_subresource.equals("1");
        }

        /**
         * Unlike the other flags, this one accepts two values: "1" and "2" both give true, while
         * "0" or "3" give false. getFVFProxyDate() returns the raw string, so callers can tell 1
         * from 2.
         */
        public boolean isFVFProxyDate() {
            return !TextUtils.isEmpty(is_fvf_main_proxydate)
                    && (is_fvf_main_proxydate.equals("1") || is_fvf_main_proxydate.equals("2"));
        }

        public String getFVFProxyDate() {
            return is_fvf_main_proxydate;
        }

        public String getIs_fvf_main_subresource() {
            return is_fvf_main_subresource;
        }

        public String getFvf_main_proxydate_question() {
            return fvf_main_proxydate_question;
        }

        public List<FvfMainSubResourcesItem> getFvfMainSubResources() {
            return fvfMainSubResources;
        }

        public String getFvf_main_subresource_question() {
            return fvf_main_subresource_question;
        }

        public boolean isHiraCheckSheet() {
            return !TextUtils.isEmpty(isHiraChecksheet) && isHiraChecksheet.equals("1");
        }

        public boolean isAreaQrScanned() {
            return !TextUtils.isEmpty(isAreaQRScanned) && isAreaQRScanned.equals("1");
        }

        /**
         * The isCheckSheetSite, isCheckSheetArea, isCheckSheetLine and isCheckSheetPlant methods
         * read the is_fvf_main_site, is_fvf_main_area, is_fvf_main_line and is_fvf_main_plant
         * keys.
         */
        public boolean isCheckSheetSite() {
            return !TextUtils.isEmpty(isFvfMainSite) && isFvfMainSite.equals("1");
        }

        public boolean isFVFMainSKU() {
            return !TextUtils.isEmpty(isFVFMainSku) && isFVFMainSku.equals("1");
        }

        public String getFvf_main_sku_question() {
            return fvf_main_sku_question;
        }

        /**
         * The only setter for a question text here. It lets callers replace the SKU question after
         * loading.
         */
        public void setFvf_main_sku_question(String fvf_main_sku_question) {
            this.fvf_main_sku_question = fvf_main_sku_question;
        }

        public boolean isCheckSheetArea() {
            return !TextUtils.isEmpty(isFvfMainArea) && isFvfMainArea.equals("1");
        }

        public boolean isCheckSheetLine() {
            return !TextUtils.isEmpty(isFvfMainLine) && isFvfMainLine.equals("1");
        }


        public boolean isCheckSheetPlant() {
            return !TextUtils.isEmpty(isFvfMainPlant) && isFvfMainPlant.equals("1");
        }

        public String getFormResource() {
            return formResource;
        }

        public String getFormMaterial() {
            return formMaterial;
        }

        public String getFvfMainFormName() {
            return fvfMainFormName;
        }

        public String getFvfMainFormId() {
            return fvfMainFormId;
        }

        public boolean isSignature() {
            return !TextUtils.isEmpty(isSignature) && isSignature.equals("1");
        }

        /**
         * Reads the is_single_nc key, so this is true exactly when that key holds "1".
         */
        public boolean isNcSelecteionAllow() {
            return !TextUtils.isEmpty(isSingleNc) && isSingleNc.equals("1");
        }

        public InfraData getInfraData() {
            return infraData;
        }


        /**
         * Three flat lists linked by ids. A Plant's getSiteId() matches a Site's getSiteId(), and
         * an Area's getPlantId() matches a Plant's getPlantId(), so plants can be filtered by site
         * and areas by plant. Each list is null when its key is missing.
         */
        public class InfraData {
            public List<Site> getSiteList() {
                return siteList;
            }

            public List<Plant> getPlantList() {
                return plantList;
            }

            public List<Area> getAreaList() {
                return areaList;
            }

            @SerializedName("site_list")
            private List<Site> siteList = null;
            @SerializedName("plant_list")
            private List<Plant> plantList = null;
            @SerializedName("area_list")
            private List<Area> areaList = null;

            public class Site {
                public String getSiteId() {
                    return siteId;
                }

                public String getSiteName() {
                    return siteName;
                }

                @SerializedName("site_id")
                private String siteId;
                @SerializedName("site_name")
                private String siteName;
            }

            public class Plant {
                public String getPlantId() {
                    return plantId;
                }

                public String getPlantName() {
                    return plantName;
                }

                public String getSiteId() {
                    return siteId;
                }

                @SerializedName("plant_id")
                private String plantId;
                @SerializedName("plant_name")
                private String plantName;
                @SerializedName("site_id")
                private String siteId;

            }

            /**
             * Area entries are keyed by department_id and department_name rather than by area
             * fields. getPlantId() points to the owning plant.
             */
            public class Area {
                public String getDepartmentId() {
                    return departmentId;
                }

                public String getDepartmentName() {
                    return departmentName;
                }

                public String getPlantId() {
                    return plantId;
                }

                @SerializedName("department_id")
                private String departmentId;
                @SerializedName("department_name")
                private String departmentName;
                @SerializedName("plant_id")
                private String plantId;

            }
        }

        /**
         * Six strings read from infra_label. When that key is absent, the instance created in
         * OtherData stays, and its getters return empty strings instead of null.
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
            @SerializedName("subresource")
            private String subresource = "";
            @SerializedName("proxy_date")
            private String proxyDate = "";

            public String getSubresource() {
                return subresource;
            }

            public String getProxyDate() {
                return proxyDate;
            }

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
        }
    }
}
