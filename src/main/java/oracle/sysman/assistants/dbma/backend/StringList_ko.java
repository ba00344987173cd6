/*
 * Supplies Korean text for the upgrade assistant's backend messages as key/value pairs, which
 * java.util.ResourceBundle serves when the requested locale is Korean. The JDK base class calls
 * getContents once and builds a lookup table from the pairs. It then answers getString or
 * getObject by exact key. Values containing {0} are patterns that expect one argument to be filled
 * in before display.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _ko suffix on its family name. Keys
 * missing here fall through to any parent bundle in the standard locale chain, and a key found
 * nowhere raises MissingResourceException.
 */
public class StringList_ko extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes
   * the table. ListResourceBundle reads it while building its key map, and a null key or value
   * there throws NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, value}, and keys are case-sensitive and matched exactly, so NAME and NAME:
   * are separate entries. Formatted with MessageFormat, OP_NAME with argument ORCL gives "ORCL
   * 업그레이드 중". A \n inside a value produces a line break, and the leading # on the POST_MIG entries
   * is kept as part of the text.
   */
  static final Object[][] contents =
  {
    {"OP_NAME","{0} 업그레이드 중"},
    {"BACKUP_NAME","데이터베이스 백업"},
    {"BACKUP_OP_NAME","데이터베이스 백업 수행 중"},
    {"PRE_MIG_NAME","사전 업그레이드"},
    {"PRE_MIG_OP_NAME","사전 업그레이드 수행 중"},
    {"POST_MIG_OP_NAME","사후 업그레이드 수행 중"},
    {"POST_MIG_NAME","사후 업그레이드"},

    {"DATABASE_NAME_LABEL","데이터베이스 이름"},
    {"CURR_OHOME_LABEL","소스 Oracle 홈"},
    {"CURR_DB_VER_LABEL","소스 데이터베이스 버전"},
    {"TARG_OHOME_LABEL","대상 Oracle 홈"},
    {"TARG_DB_VER_LABEL","대상 데이터베이스 버전"},

    {"BKUP_LOC_LABEL","백업 위치:"},
    {"BKUP_SUMMARY_LABEL","데이터베이스는 백업 위치에서 다음 스크립트 \"{0}\"을(를) 실행하여 복원될 수 있습니다.\n참고: 이 작업은 Database Upgrade Assistant에 의해 적용된 모든 업그레이드 변경 사항을 제거합니다."},

    {"NEW_DBNAME_LABEL","새 데이터베이스 이름"},

    {"MIGRATION_COMPONENTS","업그레이드될 데이터베이스 구성 요소:"},
    {"MANUAL_MIGRATION","수동 업그레이드를 필요로 하는 데이터베이스 구성 요소:"},
    {"DEFAULT_MIGRATION_MANUAL_DOC","릴리스 9.2용 Oracle9i Database Upgrade Guide"},
    {"INIT_CHANGES_TITLE","초기화 매개변수 변경 사항"},
    {"INIT_CHANGES","다음 변경 사항은 초기화 매개변수에 적용됨:"},
    {"INIT_CHANGES_DONE","다음 변경 사항은 초기화 매개변수에 적용됨:"},
    {"ADD_PARAMS","추가될 매개변수:"},
    {"ADD_PARAMS_DONE","추가된 매개변수:"},
    {"UPDATE_PARAMS","갱신될 매개변수:"},
    {"UPDATE_PARAMS_DONE","갱신된 매개변수:"},
    {"RENAME_PARAMS","이름이 바뀔 매개변수:"},
    {"RENAME_PARAMS_DONE","이름이 바뀐 매개변수:"},
    {"OBSOLETE_PARAMS","제거될, 사용되지 않는 매개변수:"},
    {"OBSOLETE_PARAMS_DONE","제거된, 사용되지 않는 매개변수:"},
    {"UNHANDLED_PARAMS","설명될 매개변수:"},
    {"UNHANDLED_PARAMS_DONE","설명된 매개변수:"},

    {"RESTORE_CONFIRMATION_DATABASE","이전 데이터베이스를 복원하겠습니까?\n참고: Database Upgrade Assistant에 의해 적용된 모든 업그레이드 변경 사항을 제거합니다."},
    {"RESTORE_CONFIRMATION_SETTINGS_ONLY","Database Upgrade Assistant가 수행한 변경 사항을 복원하겠습니까?\n참고: Database Upgrade Assistant가 백업을 수행하지 않았기 때문에 데이터베이스가 복원되지 않습니다. 사용자가 수행한 백업에서 이전 데이터베이스를 복원하십시오."},

    {"NAME","이름"},
    {"VALUE","값"},
    {"OLD_VALUE","이전 값"},
    {"OLD_VALUE_CONTENT","[이전 값 없음]"},
    {"NEW_VALUE","새 값"},

    {"MANUAL_UPG_DETAIL","수동 업그레이드에 대한 세부 정보"},
    {"MANUAL_COMP_STATUS","수동 업그레이드가 필요합니다. 자세한 내용은 \"{0}\"을(를) 참조하십시오."},

    {"SOURCE_DB_NAME","소스 데이터베이스 이름"},
    {"TARGET_DB_NAME","대상 데이터베이스 이름"},
    {"OLD_NAME","이전 이름"},
    {"NEW_NAME","새 이름"},

    {"RESULT_PAGE_TITLE","업그레이드 결과"},
    {"DB_DETAIL_TITLE","데이터베이스 세부 정보"},
    {"UPGRADE_DETAIL_TITLE","업그레이드 세부 정보"},
    {"UPGRADE_STEPS_PERF_TITLE","단계 실행 정보:"},
    {"STEP_NAME","단계 이름"},
    {"LOG_FILE_NAME","로그 화일 이름"},
    {"STATUS","상태"},
    {"STATUS_SKIPPED","건너뜀"},
    {"STATUS_SUCC","성공함"},
    {"STATUS_FAILED","실패함"},
    {"SOME_DETAIL","단계에 대한 일부 정보는 사용할 수 있습니다."},
    {"GO_TOP","맨 위로 이동"},
    {"MIG_COMPLETION","다음은 데이터베이스 업그레이드 동안 수행된 단계의 요약입니다. 모든 단계에 대한 로그 파일 및 이 요약은 \"{0}\"에서 사용할 수 있습니다."},

    {"SOURCE_DB","소스 데이터베이스"},
    {"TARGET_DB","대상 데이터베이스"},
    {"VERSION","버젼:"},
    {"NAME:","이름:"},
    {"ORACLE_HOME","Oracle 홈:"},
    {"UPGRADE_SUMMARY_TITLE","데이터베이스 업그레이드 요약"},
    {"DB_UP_MSG_SUCC","데이터베이스 업그레이드가 성공적으로 완료되었으며 해당 데이터베이스는 사용할 준비가 되었습니다."},
    {"DB_UP_MSG_SUCC_WITH_SKIP","데이터베이스 업그레이드는 완료되었지만 일부 해당 구성 요소는 실패되었습니다. {0}을(를) 참조하십시오."},
    {"UPGRADE_DETAIL_TITLE_LINK","업그레이드 세부 정보"},

    {"POST_MIG_SQLLOG_TITLE","#데이터베이스 업그레이드 후 SQL 명령의 다음 집합을 실행하십시오."},
    {"POST_MIG_DEL_DATAFILE","#\"{0}\"에 있는 데이터 파일을 삭제하십시오."},
    {"POST_MIG_STARTUPDB","#\"{0}\" 옵션을 사용하여 데이터베이스를 시작하십시오."},
    {"POST_MIG_NEWUSER_LOCK","#다음 SQL 명령을 사용하여 데이터베이스에 추가된 임의의 새 사용자에 대한 계정을 잠그십시오."}
  };
}
