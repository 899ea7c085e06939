/*
 * Rebuilds model objects from an Android Parcel, with one creator class serving many model types:
 * the integer kind fixed at construction picks both the branch in createFromParcel and the array
 * type in newArray. Each branch reads the parcel strictly in sequence, so its reads must match,
 * field for field, the order in which the matching writer wrote them. Nested models are read in
 * one of two ways. Some are read inline through their own CREATOR, which advances the same parcel,
 * and others through readParcelable with a class loader. Optional values are preceded by an int
 * presence flag, where zero means null.
 */
package pelnevik;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;

import ru.selvotec.core.domain.entity.IdNameModel;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.core_domain.model.PositionModel;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel;
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.model.AgentItem;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalStageModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApproverModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.AuthorModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAbilitiesModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementsCountsModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.SubstitutionModel;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderModel;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;
import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem;
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerButton;
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel;
import ru.selvotec.feature_user_identification_api.domain.model.Gender;
import ru.selvotec.feature_user_identification_api.domain.model.Passport;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide;
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationAbilitiesModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationConfirmationNoticeModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationKindModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationReschedulingStatementModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusTypeModel;
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel;
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel;

/**
 * Shared Parcelable.Creator for several model classes; the kind selects which one is read.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
  /**
   * Selects the model type for both methods. Kinds 0 to 28 map to specific models, and any other
   * value, negative ones included, falls to the withdrawal source branch and array.
   */
  public final int kind;
  /**
   * The kind is set only here, so one instance always builds the same model type.
   */
  public ModelParcelCreator(final int kind) {
    this.kind = kind;
  }

  /**
   * The parcel must be positioned at the start of the model's data, and on return it sits just
   * past that data. Callers that read several objects in a row therefore depend on each branch
   * consuming exactly the fields that were written.
   */
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    switch (kind) {
      case 0: {
        // Throws if the parcel is null, before any read; every branch repeats this check.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Four strings, then a boolean. Booleans travel as ints, and any nonzero int reads as
        // true.
        return new RequisiteInfoModel(
         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readInt() != 0
        );
      }
      case 1: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The string resource is read with readParcelable, which expects a class name ahead of its
        // data and may return null; the cast passes a null through.
        return new SearchResultItem(
         parcel.readString(),

         parcel.readString(),

         (StringResource) parcel.readParcelable(SearchResultItem.class.getClassLoader())
        );
      }
      case 2: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AgentItem(
         parcel.readString(),

         parcel.readString()
        );
      }
      case 3: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The status string must exactly name a StatementStatusModel constant, otherwise valueOf
        // throws. The approver and abilities are read inline by their own creators, so no class
        // name is read before their data.
        return new ApprovalModel(
         parcel.readString(),

         StatementStatusModel.valueOf(parcel.readString()),

         ApproverModel.CREATOR.createFromParcel(parcel),

         parcel.readString(),

         StatementAbilitiesModel.CREATOR.createFromParcel(parcel)
        );
      }
      case 4: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        final int order = parcel.readInt();
        final StatementStatusModel stageStatus = StatementStatusModel.valueOf(parcel.readString());
        // The count comes before the list items. A count of 2 makes the loop read two approvals in
        // a row, and 0 yields an empty list. A negative count makes the ArrayList constructor
        // throw before anything more is read.
        final int approvalCount = parcel.readInt();
        final ArrayList approvals = new ArrayList(approvalCount);
        // The loop stops on equality, so for a non-negative count it runs exactly approvalCount
        // times.
        for (int index = 0; index != approvalCount; index++) {
          approvals.add(ApprovalModel.CREATOR.createFromParcel(parcel));
        }
        return new ApprovalStageModel(order, stageStatus, approvals);
      }
      case 5: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ApproverModel(
         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readString()
        );
      }
      case 6: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AuthorModel(
         parcel.readString(),

         (PositionModel) parcel.readParcelable(AuthorModel.class.getClassLoader())
        );
      }
      case 7: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new StatementAbilitiesModel(
         parcel.readInt() != 0,

         parcel.readInt() != 0,

         parcel.readInt() != 0,

         parcel.readInt() != 0,

         parcel.readInt() != 0
        );
      }
      case 8: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        final Integer awaitingSignerCount;
        // Each nullable count is a flag int, followed by the value only when the flag is nonzero.
        // The ints 1, 5, 0 give a signer count of 5 and a null approver count, consuming three
        // ints rather than four.
        awaitingSignerCount = parcel.readInt() != 0 ? parcel.readInt() : null;

        final Integer awaitingApproverCount;
        awaitingApproverCount = parcel.readInt() != 0 ? parcel.readInt() : null;

        return new StatementsCountsModel(awaitingSignerCount, awaitingApproverCount);
      }
      case 9: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SubstitutionModel(
         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readString()
        );
      }
      case 10: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The placeholder type string must match a PlaceholderType constant, or valueOf throws.
        return new PlaceholderModel(
         parcel.readString(),

         PlaceholderType.valueOf(parcel.readString()),

         parcel.readString(),

         parcel.readString()
        );
      }
      case 11: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        final String id = parcel.readString();
        final String title = parcel.readString();
        final String description = parcel.readString();
        final String html = parcel.readString();
        final String image = parcel.readString();
        final boolean flag = parcel.readInt() != 0;
        // After the boolean come the placeholders: a count, then that many inline records, each
        // read by PlaceholderModel.CREATOR straight from this parcel.
        final int placeholderCount = parcel.readInt();
        final ArrayList placeholders = new ArrayList(placeholderCount);
        for (int index = 0; index != placeholderCount; index++) {
          placeholders.add(PlaceholderModel.CREATOR.createFromParcel(parcel));
        }
        return new TemplateModel(id, title, description, html, image, flag, placeholders);
      }
      case 12: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // All three nested objects use readParcelable with WorkplaceModel's class loader. Each one
        // carries its own class name in the stream and may come back null.
        return new WorkplaceModel(
         parcel.readString(),

         (Agent) parcel.readParcelable(WorkplaceModel.class.getClassLoader()),

         (PositionModel) parcel.readParcelable(WorkplaceModel.class.getClassLoader()),

         (IdNameModel) parcel.readParcelable(WorkplaceModel.class.getClassLoader())
        );
      }
      case 13: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new WorkplaceItem(
         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readInt() != 0
        );
      }
      case 14: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SystemBannerButton(
         parcel.readString(),

         parcel.readString(),

         parcel.readString()
        );
      }
      case 15: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The button is optional. A nonzero flag int is followed by an inline SystemBannerButton,
        // while a zero flag leaves the button null and nothing further is read.
        return new SystemBannerFaqInfo(
         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readInt() != 0 ? SystemBannerButton.CREATOR.createFromParcel(parcel) : null
        );
      }
      case 16: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The first field is read as a long, not an int, so the writer must have used a matching
        // long write at that position.
        return new AgreementModel(
         parcel.readLong(),

         parcel.readString(),

         parcel.readString(),

         parcel.readString()
        );
      }
      case 17: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CountryModel(
         parcel.readString(),

         parcel.readString()
        );
      }
      case 18: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Gender is optional and flagged like the other nullable values. When the flag is set, the
        // following string must name a Gender constant.
        return new Passport(
         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readString(),

         parcel.readInt() != 0 ? Gender.valueOf(parcel.readString()) : null
        );
      }
      case 19: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The country is read before the photo count. Photos are added to the list without a cast,
        // so the list holds whatever Parcelable classes the stream names.
        final CountryModel country = (CountryModel) parcel.readParcelable(IdentificationParams.class.getClassLoader());
        final int photoCount = parcel.readInt();
        final ArrayList identifyingPhotos = new ArrayList(photoCount);
        for (int index = 0; index != photoCount; index++) {
          identifyingPhotos.add(parcel.readParcelable(IdentificationParams.class.getClassLoader()));
        }
        return new IdentificationParams(country, identifyingPhotos);
      }
      case 20: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The type is written before the uri, but the constructor takes the uri first.
        final String type = parcel.readString();
        // The uri is read with readParcelable using IdentificationPhoto's class loader, and it may
        // be null.
        return new IdentificationPhoto(
         (Uri) parcel.readParcelable(IdentificationPhoto.class.getClassLoader()),

         type
        );
      }
      case 21: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The file is read with readSerializable, so it comes through Java serialization. The
        // camera side string must match a CameraSide constant.
        return new PhotoParams(
         parcel.readString(),

         (File) parcel.readSerializable(),

         CameraSide.valueOf(parcel.readString()),

         parcel.readInt() != 0
        );
      }
      case 22: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Two booleans, each stored as an int where any nonzero value means true.
        return new VacationAbilitiesModel(
         parcel.readInt() != 0,

         parcel.readInt() != 0
        );
      }
      case 23: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new VacationConfirmationNoticeModel(
         parcel.readString()
        );
      }
      case 24: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new VacationKindModel(
         parcel.readString()
        );
      }
      case 25: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The nullable nested models here use both flag forms, equal to zero giving null and
        // nonzero giving a value, and the two mean the same. Both dates come through Java
        // serialization and are cast to LocalDate, so a serialized null arrives as null.
        return new VacationModel(
         parcel.readString(),

         parcel.readInt() == 0 ? null : VacationKindModel.CREATOR.createFromParcel(parcel),

         (LocalDate) parcel.readSerializable(),

         (LocalDate) parcel.readSerializable(),

         parcel.readInt() == 0 ? null : VacationStatusModel.CREATOR.createFromParcel(parcel),

         parcel.readInt() == 0 ? null : VacationConfirmationNoticeModel.CREATOR.createFromParcel(parcel),

         parcel.readInt() == 0 ? null : VacationReschedulingStatementModel.CREATOR.createFromParcel(parcel),

         parcel.readInt() != 0 ? VacationAbilitiesModel.CREATOR.createFromParcel(parcel) : null
        );
      }
      case 26: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new VacationReschedulingStatementModel(
         parcel.readString()
        );
      }
      case 27: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The status type string must name a VacationStatusTypeModel constant, otherwise valueOf
        // throws.
        return new VacationStatusModel(
         parcel.readString(),

         VacationStatusTypeModel.valueOf(parcel.readString())
        );
      }
      case 28: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Four amounts, each a serialized BigDecimal, read in the fixed order of the constructor's
        // parameters.
        return new LimitsModel(
         (BigDecimal) parcel.readSerializable(),

         (BigDecimal) parcel.readSerializable(),

         (BigDecimal) parcel.readSerializable(),

         (BigDecimal) parcel.readSerializable()
        );
      }
      default: {
        // Handles every kind not matched above, so any kind that has no listed case reads
        // withdrawal source data.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        final String description = parcel.readString();
        final BigDecimal availableSum = (BigDecimal) parcel.readSerializable();
        final Long sourceId;
        // The source id is a flagged long. For the stream int 1 followed by long 42 it is 42. For
        // int 0 it is null, and no long is read.
        sourceId = parcel.readInt() != 0 ? parcel.readLong() : null;

        return new WithdrawalSourceModel(description,

         availableSum,

         sourceId
        );
      }
    }
  }

  /**
   * Builds an empty array of the same model type that createFromParcel returns for this kind, so
   * arrays rebuilt from a parcel get the right element type. A negative size throws.
   */
  @Override
  public final Object[] newArray(final int size) {
    switch (kind) {
      // Each kind here must stay in step with the branches in createFromParcel; if they diverge,
      // arrays get an element type that differs from the objects created.
      case 0: return new RequisiteInfoModel[size];

      case 1: return new SearchResultItem[size];

      case 2: return new AgentItem[size];

      case 3: return new ApprovalModel[size];

      case 4: return new ApprovalStageModel[size];

      case 5: return new ApproverModel[size];

      case 6: return new AuthorModel[size];

      case 7: return new StatementAbilitiesModel[size];

      case 8: return new StatementsCountsModel[size];

      case 9: return new SubstitutionModel[size];

      case 10: return new PlaceholderModel[size];

      case 11: return new TemplateModel[size];

      case 12: return new WorkplaceModel[size];

      case 13: return new WorkplaceItem[size];

      case 14: return new SystemBannerButton[size];

      case 15: return new SystemBannerFaqInfo[size];

      case 16: return new AgreementModel[size];

      case 17: return new CountryModel[size];

      case 18: return new Passport[size];

      case 19: return new IdentificationParams[size];

      case 20: return new IdentificationPhoto[size];

      case 21: return new PhotoParams[size];

      case 22: return new VacationAbilitiesModel[size];

      case 23: return new VacationConfirmationNoticeModel[size];

      case 24: return new VacationKindModel[size];

      case 25: return new VacationModel[size];

      case 26: return new VacationReschedulingStatementModel[size];

      case 27: return new VacationStatusModel[size];

      case 28: return new LimitsModel[size];

      // Matches the default branch above and covers every kind outside 0 to 28.
      default: return new WithdrawalSourceModel[size];
    }
  }
}
