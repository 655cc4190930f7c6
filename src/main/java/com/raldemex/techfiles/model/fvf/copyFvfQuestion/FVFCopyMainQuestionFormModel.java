/*
 * Models the response for one form. otherData carries form-wide settings and lookup data, and
 * sectionData holds the form's sections, each a CopySectionData with its questions. Most settings
 * arrive as strings and are exposed through boolean methods that test for "1", while a few, such
 * as is_fvf_main_proxydate, can also be read raw. InfraData carries site, plant and area lists
 * linked by ids, and Infra_lavel carries label strings for those levels. Both are inner classes,
 * so each instance belongs to an enclosing OtherData.
 */
package com.raldemex.techfiles.model.fvf.copyFvfQuestion;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.FvfMainResourcesItem;
import com.raldemex.techfiles.model.fvf.FvfMainSubResourcesItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FVFCopyMainQuestionFormModel {


	/**
	 * Public as well as returned by getOtherData, so callers can read or replace it directly.
	 */
	@SerializedName("other_data")
	public OtherData otherData;

	/**
	 * Null when section_data is absent, as this field has no initializer.
	 */
	@SerializedName("section_data")
	private ArrayList<CopySectionData> sectionData;

	public ArrayList<CopySectionData> getSectionData() {
		return sectionData;
	}

	public OtherData getOtherData() {
		return otherData;
	}

	/**
	 * Form-level settings. Each flag method returns false for null, empty or any value other than
	 * "1". The proxy-date check is the one exception, since it also accepts "2".
	 */
	public static class OtherData {


		@SerializedName("fvf_main_form_name")
		private String fvfMainFormName;

		@SerializedName("fvf_main_subresource_question")
		private String fvf_main_subresource_question;

		@SerializedName("is_validation_form")
		private String isValidationForm;

		public String getMin_max_sku_msg() {
			return min_max_sku_msg;
		}

		@SerializedName("min_max_sku_msg")
		private String min_max_sku_msg;

		@SerializedName("is_total_score")
		private String is_total_score;

		/**
		 * Example: is_total_score "1" gives true, and "0", null or "" give false. isMinMaxAvgScore
		 * and isMinMaxSkuScore apply the same rule to is_min_max_avg and is_min_max_sku.
		 */
		public boolean isTotalScore() {
			return !TextUtils.isEmpty(is_total_score) && is_total_score.equals("1");
		}
		public boolean isMinMaxAvgScore() {
			return !TextUtils.isEmpty(is_min_max_avg) && is_min_max_avg.equals("1");
		}
		public boolean isMinMaxSkuScore() {
			return !TextUtils.isEmpty(is_min_max_sku) && is_min_max_sku.equals("1");
		}

		@SerializedName("is_min_max_avg")
		private String is_min_max_avg;

		@SerializedName("is_min_max_sku")
		private String is_min_max_sku;

		public boolean isValidationForm() {
			return !TextUtils.isEmpty(isValidationForm) && isValidationForm.equals("1");
		}

		public AuditData getAuditData() {
			return auditData;
		}

		public void setAuditData(AuditData auditData) {
			this.auditData = auditData;
		}

		/**
		 * Set to a new AuditData when an OtherData is constructed. setAuditData replaces it.
		 */
		@SerializedName("audit_data")
		private AuditData auditData =new AuditData();



		@SerializedName("form_resource")
		private String formResource;



		@SerializedName("fvf_main_sku_question")
		private String fvf_main_sku_question;

		@SerializedName("form_material")
		private String formMaterial;

		@SerializedName("fvf_main_form_id")
		private String fvfMainFormId;

		@SerializedName("is_hira_checksheet")
		private String isHiraChecksheet;

		@SerializedName("fvf_main_proxydate_question")
		private String fvf_main_proxydate_question;

		@SerializedName("is_signature")
		private String isSignature;

		public Infra_lavel getInfra_label() {
			return infra_label;
		}
		/**
		 * Created here with this OtherData as its enclosing instance, which an inner class like
		 * Infra_lavel needs.
		 */
		@SerializedName("infra_label")
		private Infra_lavel infra_label=new Infra_lavel();

		@SerializedName("is_fvf_main_area")
		private String isFvfMainArea;
		@SerializedName("is_fvf_main_line")
		private String isFvfMainLine;
		@SerializedName("is_fvf_main_plant")
		private String isFvfMainPlant;
		@SerializedName("is_fvf_main_site")
		private String isFvfMainSite;
		@SerializedName("is_areaQR_scanned")
		private String isAreaQRScanned;

		/**
		 * Has no initializer, so getInfraData returns null when infra_data is absent.
		 */
		@SerializedName("infra_data")
		private InfraData infraData;
		/**
		 * Both resource lists start empty rather than null when an OtherData is constructed.
		 */
		@SerializedName("fvf_main_resources")
		private List<FvfMainResourcesItem> fvfMainResources = new ArrayList<>();

		@SerializedName("fvf_main_subresources")
		private List<FvfMainSubResourcesItem> fvfMainSubResources = new ArrayList<>();

		@SerializedName("is_fvf_main_sku")
		private String isFVFMainSku;

		@SerializedName("is_fvf_main_resource")
		private String isFvfMainResource;

		@SerializedName("is_fvf_main_proxydate")
		private String is_fvf_main_proxydate;

		@SerializedName("is_fvf_main_subresource")
		private String is_fvf_main_subresource;

		@SerializedName("is_section_wise_audit")
		private String isSectionWiseAudit;

		@SerializedName("fvf_main_resource_question")
		private String fvfMainResourceQuestion;

		public List<FvfMainResourcesItem> getFvfMainResources() {
			return fvfMainResources;
		}

		public String getFvfMainResourceQuestion() {
			return fvfMainResourceQuestion;
		}

		/**
		 * isFVFMainResource and isFVFMainSubResource both need exactly "1".
		 * getIs_fvf_main_subresource returns the raw string for any other check.
		 */
		public boolean isFVFMainResource() {
			return !TextUtils.isEmpty(isFvfMainResource) && isFvfMainResource.equals("1") ;
		}

		public boolean isFVFMainSubResource() {
			return !TextUtils.isEmpty(is_fvf_main_subresource) && is_fvf_main_subresource.equals("1") ;
		}
        /**
         * Accepts two values: "1" and "2" both give true, and anything else gives false. Callers
         * that must tell them apart read the raw value from getFVFProxyDate. For example, "2"
         * gives true here and "2" there.
         */
        public boolean isFVFProxyDate() {
            return !TextUtils.isEmpty(is_fvf_main_proxydate) && (is_fvf_main_proxydate.equals("1")|| is_fvf_main_proxydate.equals("2")) ;
        }
        public String getFVFProxyDate() {
			return is_fvf_main_proxydate ;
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

		/**
		 * Read by isNcSelecteionAllow, which is true only when this is "1".
		 */
		@SerializedName("is_single_nc")
		private String isSingleNc;

		public boolean isHiraCheckSheet() {
			return !TextUtils.isEmpty(isHiraChecksheet) && isHiraChecksheet.equals("1") ;
		}

		public boolean isAreaQrScanned() {
			return !TextUtils.isEmpty(isAreaQRScanned) && isAreaQRScanned.equals("1") ;
		}

		public boolean isCheckSheetSite() {
			return !TextUtils.isEmpty(isFvfMainSite) && isFvfMainSite.equals("1") ;
		}

		public boolean isFVFMainSKU() {
			return !TextUtils.isEmpty(isFVFMainSku) && isFVFMainSku.equals("1") ;
		}
		public String getFvf_main_sku_question() {
			return fvf_main_sku_question;
		}
		/**
		 * The only setter among the question keys. It overwrites the value read from
		 * fvf_main_sku_question.
		 */
		public void setFvf_main_sku_question(String fvf_main_sku_question) {
			this.fvf_main_sku_question = fvf_main_sku_question;
		}
		public boolean isCheckSheetArea() {
			return !TextUtils.isEmpty(isFvfMainArea) && isFvfMainArea.equals("1") ;
		}
		public boolean isCheckSheetLine() {
			return !TextUtils.isEmpty(isFvfMainLine) && isFvfMainLine.equals("1") ;
		}
		public boolean isCheckSheetPlant() {
			return !TextUtils.isEmpty(isFvfMainPlant) && isFvfMainPlant.equals("1") ;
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
			return !TextUtils.isEmpty(isSignature) && isSignature.equals("1") ;
		}

		public boolean isNcSelecteionAllow() {
			return !TextUtils.isEmpty(isSingleNc) && isSingleNc.equals("1") ;
		}

		public InfraData getInfraData() {
			return infraData;
		}
		/**
		 * Lookup lists for choosing a site, a plant and an area. Each list defaults to null, so
		 * callers must check for null when its key is missing. A Plant names its site by siteId
		 * and an Area names its plant by plantId, which links the three lists level by level.
		 */
		public class InfraData{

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


			/**
			 * Each area entry is read from the department_id and department_name keys, and points
			 * to its plant through plant_id.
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


			public class Site {

				@SerializedName("site_name")
				private String siteName;

				@SerializedName("site_id")
				private String siteId;

				public String getSiteId() {
					return siteId;
				}

				public String getSiteName() {
					return siteName;
				}
			}
			public class Plant {

				@SerializedName("plant_name")
				private String plantName;

				@SerializedName("plant_id")
				private String plantId;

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
		}
		/**
		 * Label text for each level, one string per key. Every field starts as an empty string
		 * when an instance is constructed, so a getter gives "" rather than null until a value is
		 * assigned.
		 */
		public class Infra_lavel{
			@SerializedName("site")
			private String site ="";

			@SerializedName("plant")
			private String plant ="";

			@SerializedName("area")
			private String area ="";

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
