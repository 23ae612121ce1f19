DROP TABLE IF EXISTS tFA_Param;

CREATE TABLE tFA_Param (
  anQId INTEGER PRIMARY KEY,
  acSetOfItemMedical TEXT,
  acActiveWorker TEXT,
  acSetOfItemKind TEXT,
  acSetOfItemCattle TEXT,
  acSetOfItemEquine TEXT,
  acSetOfItemPig TEXT,
  acSetOfItemFertilizer TEXT,
  acSetOfItemFFS TEXT,
  acSetOfItemSeed TEXT,
  acSetOfItemSapling TEXT,
  acSetOfItemAgroActivities TEXT,
  acAgroDocType_IntMoveOUT TEXT,
  acAgroDocType_IntMoveIN TEXT,
  acAgroDocType_IntWork TEXT,
  acIdentCowMilk TEXT,
  acSetOfItemSmallCattle TEXT,
  acIdentSheepMilk TEXT,
  acIdentGoatMilk TEXT,
  acClassifCattle TEXT,
  acClassifSheep TEXT,
  acClassifGoat TEXT,
  acClassifCrop TEXT,
  acClassifFruit TEXT,
  acClassifGrape TEXT,
  acClassifWine TEXT,
  acSetOfItemNutrition TEXT,
  acMealClassif TEXT,
  acMealClassif2 TEXT,
  acClassifWineBottled TEXT,
  acClassifWineMust TEXT,
  acClassifWineMustBottled TEXT,
  acClassifGrass TEXT,
  acClassifOlive TEXT,
  acClassifOliveOil TEXT,
  acClassifOliveOilBottled TEXT,
  acSetOfItemOliveOilActivities TEXT,
  acIdentOilPressing TEXT,
  acIdentOilCleaning TEXT,
  acIdentOilFiltering TEXT,
  acIdentAddingOilMaterial TEXT,
  acIdentOilRacking TEXT,
  acIdentOilBlending TEXT,
  acIdentOilBottling TEXT,
  acIdentGrapePressing TEXT,
  acIdentWineCleaning TEXT,
  acIdentWineFiltering TEXT,
  acIdentWineAddingEnzymes TEXT,
  acIdentWineAddingYeast TEXT,
  acIdentWineCondensing TEXT,
  acIdentWineAcidityAdj TEXT,
  acIdentWineChaptalizarion TEXT,
  acIdentWineRacking TEXT,
  acIdentWineBottling TEXT,
  acIdentWineBlending TEXT,
  acIdentWineTartrateStabilization TEXT,
  acIdentWineSulfering TEXT,
  acIdentWinePressingMash TEXT,
  acIdentWineRiddling TEXT,
  acIdentWineDisgorging TEXT,
  acIdentWineLabeling TEXT,
  acSetOfItemOilExternalTasks TEXT,
  acSetOfItemWineExternalTasks TEXT,
  acMedicineDefaultWarehouse TEXT,
  acEggProductionWarehouse TEXT,
  anEggProductionXLIdent TEXT,
  anEggProductionLIdent TEXT,
  anEggProductionMIdent TEXT,
  anEggProductionSIdent TEXT,
  acEggProductionPackedEggsItemType TEXT,
  acEggProductionTypeOfPicking TEXT,
  anEggProductionUnsortedIdent TEXT,
  acFuelPartListArticle TEXT,
  acFuelClassifPri TEXT,
  acSetOfItemPoultry TEXT,
  acSetOfItemGmidActivities TEXT,
  acMilkingWarehouse TEXT,
  acVetServiceHealth TEXT,
  acSetOfItemMeal TEXT,
  acSetOfItemLStockActivities TEXT
);

DROP TABLE IF EXISTS tFA_Workers;

CREATE TABLE tFA_Workers (
  anQId INTEGER PRIMARY KEY,
  acWorker TEXT,
  acName TEXT,
  acSurname TEXT,
  anUserId INTEGER,
  acWorkerByUserId TEXT
);

DROP TABLE IF EXISTS tFA_SetAgroProtectionType;

CREATE TABLE tFA_SetAgroProtectionType (
  anQId INTEGER PRIMARY KEY,
  acName TEXT,
  acIsChemical TEXT,
  anNo INTEGER
);

DROP TABLE IF EXISTS tFA_SetAgroTrmtType;

CREATE TABLE tFA_SetAgroTrmtType (
  anQId INTEGER PRIMARY KEY,
  acType TEXT,
  acName TEXT
);

DROP TABLE IF EXISTS tFA_SetCAOrientation;

CREATE TABLE tFA_SetCAOrientation (
  anQId INTEGER PRIMARY KEY,
  acType TEXT,
  acName TEXT
);

DROP TABLE IF EXISTS tFA_SetEcoStatus;

CREATE TABLE tFA_SetEcoStatus (
  anQId INTEGER PRIMARY KEY,
  acType TEXT,
  acName TEXT
);

DROP TABLE IF EXISTS tFA_SetProtectOnForecast;

CREATE TABLE tFA_SetProtectOnForecast (
  anQId INTEGER PRIMARY KEY,
  acName TEXT,
  acDescription TEXT
);

DROP TABLE IF EXISTS tFA_SetTaskActivities;

CREATE TABLE tFA_SetTaskActivities (
  anQId INTEGER PRIMARY KEY,
  acType TEXT,
  acName TEXT
);

DROP TABLE IF EXISTS tHE_SetItem;

CREATE TABLE tHE_SetItem (
  anQId INTEGER PRIMARY KEY,
  acIdent TEXT,
  acName TEXT,
  acUm TEXT,
  anRtPrice REAL,
  anVat REAL,
  acVatCode TEXT,
  acDateDue TEXT,
  anWarrenty INTEGER,
  acClassif TEXT,
  acSetOfItem TEXT,
  acIdentChild TEXT,
  acSerialNo TEXT,
  anCapacity REAL,
  acCapacityUM TEXT,
  anWineType INTEGER,
  anColor INTEGER,
  acModule TEXT
);

DROP TABLE IF EXISTS tFA_WeatherLocation;

CREATE TABLE tFA_WeatherLocation (
  anQId INTEGER PRIMARY KEY,
  acLocation TEXT,
  acOrderStatus TEXT,
  anActive INTEGER,
  anIsDefault INTEGER,
  anLat REAL,
  anLon REAL,
  adExpirationDate TEXT,
  anIsTrial INTEGER,
  anIsOrdered INTEGER
);

DROP TABLE IF EXISTS tPA_SysParam;

CREATE TABLE tPA_SysParam (
  anQId INTEGER PRIMARY KEY,
  acOurCompany TEXT,
  acCompanyPrtTextA TEXT,
  acCompanyPrtTextB TEXT,
  acPrimCurrency TEXT
);

CREATE TABLE IF NOT EXISTS tFA_CropArea (
  anQId INTEGER PRIMARY KEY,
  acName TEXT,
  anArea REAL,
  acSetOfUse TEXT,
  acActive TEXT
);

CREATE TABLE IF NOT EXISTS tFA_Field (
  anQId INTEGER PRIMARY KEY,
  acField TEXT,
  acGeometry TEXT,
  anLatitude REAL,
  anLongitude REAL,
  acName TEXT
);

CREATE TABLE IF NOT EXISTS tFA_FixedAssets (
  anQId INTEGER PRIMARY KEY,
  acToolID TEXT,
  acToolName TEXT,
  acInventNum TEXT
);

CREATE TABLE IF NOT EXISTS tFA_OfflineRequest (
  anQId INTEGER PRIMARY KEY AUTOINCREMENT,
  requestOperationName TEXT,
  requestTitle TEXT,
  requestSubtitle TEXT,
  requestDate TEXT,
  json TEXT
);

CREATE TABLE IF NOT EXISTS tFA_PackingSlip (
  anQId INTEGER PRIMARY KEY,
  anLastDocumentNumber INTEGER,
  acDocType TEXT,
  anCurrentYear INTEGER,
  acKey TEXT,
  acIssuer TEXT
);

CREATE TABLE IF NOT EXISTS tFA_PackingSlipWarehouses (
  anQId INTEGER PRIMARY KEY,
  acSubject TEXT,
  acStockInMinus TEXT
);

CREATE TABLE IF NOT EXISTS tFA_SetOfOilQuality (
  anQId INTEGER PRIMARY KEY,
  acOilQuality TEXT,
  acOilQualityName TEXT
);

CREATE TABLE IF NOT EXISTS tFA_SetOfWineOrigin (
  anQId INTEGER PRIMARY KEY,
  acCode TEXT,
  acName TEXT,
  acOriginType TEXT
);

CREATE TABLE IF NOT EXISTS tFA_SetOfWineQuality (
  anQId INTEGER PRIMARY KEY,
  acCode TEXT,
  acName TEXT
);

CREATE TABLE IF NOT EXISTS tFA_SetOfWineScale (
  anQId INTEGER PRIMARY KEY,
  acSetOfWineScale TEXT,
  acName TEXT
);

CREATE TABLE IF NOT EXISTS tFA_SetOfWineType (
  anQId INTEGER PRIMARY KEY,
  acWineType TEXT,
  anWineType INTEGER
);

CREATE TABLE IF NOT EXISTS tFA_SetWineBottle (
  anQId INTEGER PRIMARY KEY,
  acIdent TEXT,
  acName TEXT,
  acUM TEXT,
  anCapacity REAL,
  acCapacityUM TEXT,
  acWarehouse TEXT,
  anStock REAL
);

CREATE TABLE IF NOT EXISTS tFA_SetWineContainerType (
  anQId INTEGER PRIMARY KEY,
  acCode TEXT,
  acName TEXT,
  acType TEXT,
  acIsDouble TEXT
);

CREATE TABLE IF NOT EXISTS tFA_SetWineScale (
  anQId INTEGER PRIMARY KEY,
  anBaume REAL,
  anOechsle REAL,
  anBrix REAL,
  anSugar REAL,
  anAlcohol REAL,
  anDensity REAL
);

CREATE TABLE IF NOT EXISTS tFA_UserTracking (anQId integer primary key autoincrement, adDate varchar(50), anAccuracy float, anLatitude float, anLongitude float, anAltitude float, provider varchar(50), anUserIns int);

CREATE TABLE IF NOT EXISTS tFA_WineCellar (
  anQId INTEGER PRIMARY KEY,
  acWineCellarSubject TEXT,
  acWineContainerSubject TEXT,
  acIdent TEXT,
  acSerialNo TEXT,
  acModule TEXT,
  anNo INTEGER,
  anVintage NUMERIC,
  acWineType TEXT,
  acWineContainerType TEXT,
  anWineColor NUMERIC,
  acOriginCode TEXT,
  acWineCellarSubjectName TEXT
);

CREATE TABLE IF NOT EXISTS tFA_WineContainerTemp (
  anQId INTEGER PRIMARY KEY,
  adDate TEXT,
  anContainerQid INTEGER,
  anTemp REAL
);

CREATE TABLE IF NOT EXISTS tFA_WineWorkOrder (
  anQId INTEGER PRIMARY KEY,
  anSugarLevel REAL,
  acSugarLevelUM TEXT,
  anAcidLevel REAL,
  anPHLevel REAL,
  acInitialSulph TEXT,
  acNote TEXT,
  adTempStart TEXT,
  adTempEnd TEXT,
  anTempStart REAL,
  anTempEnd REAL,
  acWoKey TEXT,
  acIssuer TEXT
);

CREATE TABLE IF NOT EXISTS tHE_Move (
  anQId INTEGER PRIMARY KEY,
  acKey TEXT,
  acDocType TEXT,
  adDate TEXT,
  acReceiver TEXT,
  acIssuer TEXT,
  anValue REAL,
  invoiceNumber INTEGER,
  acPantheonSync TEXT,
  anForPay REAL,
  anDiscount REAL,
  anVAT REAL,
  acPrsn3 TEXT
);

CREATE TABLE IF NOT EXISTS tHE_MoveItem (
  anQId INTEGER PRIMARY KEY,
  acKey TEXT,
  anNo INTEGER,
  acIdent TEXT,
  acName TEXT,
  anQty REAL,
  acUM TEXT,
  anPrice REAL,
  acVATCode TEXT,
  anVAT REAL,
  anRebate REAL
);

CREATE TABLE IF NOT EXISTS tHE_SetSubj (
  anQId INTEGER PRIMARY KEY,
  acSubject TEXT,
  acAddress TEXT,
  acCountry TEXT,
  anKm INTEGER,
  acPost TEXT,
  acPhone TEXT,
  acVATCodePrefix TEXT,
  acCode TEXT,
  acRegNo TEXT,
  acWarehouse TEXT,
  acActive TEXT,
  acBuyer TEXT,
  acStockManage TEXT,
  acName3 TEXT,
  acPriceRate TEXT,
  acStockInMinus TEXT,
  acName2 TEXT,
  anWarehouseCapacity REAL,
  acWarehouseCapacityUM TEXT
);

CREATE TABLE IF NOT EXISTS tHE_Stock (
  anQId INTEGER PRIMARY KEY,
  acWarehouse TEXT,
  acIdent TEXT,
  anStock REAL,
  anValue REAL
);

CREATE TABLE IF NOT EXISTS tHE_StockSerialNo (
  anQId INTEGER PRIMARY KEY,
  acIdent TEXT,
  acSerialNo TEXT,
  acFree TEXT,
  anStock REAL,
  acWarehouse TEXT
);

CREATE TABLE IF NOT EXISTS tHF_LinkWoExItemResWoExItemRes (
  anQId INTEGER PRIMARY KEY,
  anQIdParentRes INTEGER,
  anQIdChildRes INTEGER
);

CREATE TABLE IF NOT EXISTS tHF_ResourceGroup (
  anQId INTEGER PRIMARY KEY,
  acKey TEXT,
  acDescription TEXT,
  acSetOfResurs TEXT
);

CREATE TABLE IF NOT EXISTS tHF_SetHoldUps (
  anQId INTEGER PRIMARY KEY,
  acKey TEXT,
  acName TEXT
);

CREATE TABLE IF NOT EXISTS tHF_SetResurs (
  anQId INTEGER PRIMARY KEY,
  anNoOfShifts INTEGER,
  acName TEXT,
  acType TEXT,
  acKey TEXT,
  anMaxHourPerShift INTEGER,
  acSetOfResurs TEXT,
  anHourPerShift INTEGER
);

CREATE TABLE IF NOT EXISTS tHF_SetResursType (
  anQId INTEGER PRIMARY KEY,
  anUserChg REAL,
  acName TEXT,
  adTimeIns TEXT,
  acSetOfResurs TEXT,
  adTimeChg TEXT,
  acResursTypeGroup TEXT,
  anUserIns REAL
);

CREATE TABLE IF NOT EXISTS tHF_WOExItemResources (
  anQId INTEGER PRIMARY KEY,
  acResursID TEXT,
  acResType TEXT,
  acKey TEXT,
  anNo INTEGER,
  anQty NUMERIC,
  anVariant NUMERIC,
  anSubNo NUMERIC,
  acNote TEXT,
  adSchedStartDate TEXT,
  adSchedEndDate TEXT,
  anPlanQty NUMERIC,
  anShift NUMERIC,
  anQIdResGroup NUMERIC,
  adStartDate TEXT,
  adEndDate TEXT
);

CREATE TABLE IF NOT EXISTS tHF_WOExItemResourcesCA (
  anQId INTEGER PRIMARY KEY,
  anQIdRes NUMERIC,
  anQIdCA INTEGER,
  anPlanArea NUMERIC,
  anArea NUMERIC
);

CREATE TABLE IF NOT EXISTS thf_WoExItemResourcesMaterial (
  anQId INTEGER PRIMARY KEY,
  anQIdWarehousePlan INTEGER,
  anQIdMaterial INTEGER,
  anQIDWarehouse INTEGER,
  anSubNo INTEGER,
  anPlanQty REAL,
  adStartDate TEXT,
  adSchedStartDate TEXT,
  adSchedEndDate TEXT,
  anQty REAL,
  adEndDate TEXT,
  anQIdRes INTEGER
);

CREATE TABLE IF NOT EXISTS tPA_SysIrisItem (
  anQId INTEGER PRIMARY KEY,
  acCaption TEXT,
  acDescr TEXT,
  anNo INTEGER,
  anHelpContext INTEGER
);

CREATE TABLE IF NOT EXISTS vFA_SetWineSort (
  anQId INTEGER PRIMARY KEY,
  acIdent TEXT,
  acName TEXT,
  acUM TEXT,
  anWineType INTEGER,
  anColor INTEGER,
  acModule TEXT,
  acSerialNo TEXT
);

CREATE TABLE IF NOT EXISTS vFA_WoEx (
  anQId INTEGER PRIMARY KEY,
  acKey TEXT,
  anNo INTEGER,
  acDocType TEXT,
  acIdent TEXT,
  acUM TEXT,
  anPlanQty REAL,
  anProducedQty REAL,
  adSchedStartTime TEXT,
  adSchedEndTime TEXT,
  acStatus TEXT,
  acReceiver TEXT,
  anQtySeries REAL,
  acName TEXT,
  anQIdCA INTEGER
);

CREATE TABLE IF NOT EXISTS vFA_WoExItem (
  anQId INTEGER PRIMARY KEY,
  acKey TEXT,
  anNo INTEGER,
  acIdent TEXT,
  acUM TEXT,
  anPlanQty REAL,
  acDescr TEXT,
  adSchedStartTime TEXT,
  adSchedEndTime TEXT,
  anQty1 REAL,
  acOperationType TEXT,
  acNote TEXT,
  acFixedResource TEXT,
  acFixedTime TEXT,
  anPlanQtyPerHa REAL,
  anPlanQtyCalc REAL,
  anPlanArea REAL,
  anDoneArea REAL
);
