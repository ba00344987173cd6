/*
 * Supplies the Brazilian Portuguese text for the upgrade assistant's messages as a table of key
 * and text pairs that Java's ResourceBundle machinery selects by locale. A caller asks
 * ResourceBundle.getBundle for base name MessageList under a pt_BR locale and then looks messages
 * up by key. On the first lookup, ListResourceBundle reads the whole table once through
 * getContents and keeps it in a map. Many values are templates with numbered slots such as {0} to
 * {3}, which the caller fills with its own arguments, typically through java.text.MessageFormat.
 * The keys are the only link to the code that fetches these messages, so a renamed key breaks that
 * code's lookup even though this file still compiles.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * getBundle picks this subclass only because its name is the base name plus the _pt_BR suffix, so
 * renaming the class or moving it to another package stops it from being found for that locale. A
 * lookup for a key that is not in the table below goes to the parent bundle chosen by getBundle,
 * if there is one. If no bundle in the chain has the key, getString or getObject throws
 * MissingResourceException. Values are all Strings, so callers can use getString, which casts the
 * stored object, as well as getObject.
 */
public class MessageList_pt_BR extends ListResourceBundle {

  /**
   * ListResourceBundle calls this lazily, the first time a key is looked up or the keys are
   * listed, rather than when the bundle is constructed. It then copies every row into its own
   * lookup map, and later lookups read only that map. That copy throws NullPointerException if any
   * row has a null key or a null value. Each row must therefore hold exactly a String key at index
   * 0 and a non-null value at index 1. Keeping every text a plain String lets callers use
   * getString without a ClassCastException.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every instance of this bundle reads
    // the same rows. Changes made to the array's rows after a bundle has built its lookup map are
    // not seen by that bundle, because it never reads the array again. Java's ResourceBundle cache
    // normally hands out one instance per base name, locale and class loader, so in practice the
    // table is read once for each loader.
    return contents;
  }

  /**
   * Each inner array is one row of the form {key, text}, and the order of rows has no effect on
   * lookup, which goes through the map built from them. Keys must match the caller's strings
   * exactly, including any spelling the callers use, so they must not be corrected or translated;
   * only the second element of each row is locale text. The template slots are numbered by
   * argument position, not by where they appear in the sentence. For example,
   * MIGRATION_OPERATION_MESSAGE called with ("8.1.7", "ORCL", "/u01/oh", "9.2.0") places ORCL
   * first, then 8.1.7, then /u01/oh, and then 9.2.0. Because of this, a translation may reorder
   * the slots freely but must keep their numbers. The \n and \t escapes become real line breaks
   * and tabs in dialogs and logs. The field has package visibility, so classes in the same package
   * can read the raw rows without going through ResourceBundle.
   */
  final static Object[][] contents = {
    {"CANNOT_LOAD_MEP", "Em decorrência do erro acima, não podemos carregar o arquivo de configuração de upgrade \"{0}\".\nCorrija esse problema e reinicie a operação!" },
    {"USAGE_TEXT", "Consulte o Oracle9i Database Upgrade Guide da release 9.2 para obter detalhes.\nPodem ser usados os seguintes comandos:" },
    {"SID_CMD_DESC", "Especificar Identificador do Sistema" },
    {"DETAILED_SQLSCRIPT_LOG_CMD_DESC", "Este comando desativa a geração do log detalhado referente à execução de scripts SQL durante o processo de upgrade. Por default, a geração fica ativada. Para ativar a geração do log, não especifique este comando." },
    {"EXMAPLE_USAGE", "Por exemplo, o seguinte comando seleciona o banco de dados \"{0}\" para upgrade:\n    {1}" },
    {"HELP_USAGE", "Mostra a ajuda sobre este uso." },
    {"INVALID_COMMAND", "{0} é um argumento de linha de comandos inválido." },
    {"VALUE_OF_ARG_NOT_SUPPLIED", "Não foi fornecido um valor para o argumento de linha de comandos \"{0}\". Não é possível prosseguir sem um valor para este argumento." },
    {"NO_ORACLE_HOME_FOR_SID", "Não é possível localizar o ORACLE_HOME para o banco de dados \"{0}\"" },
    {"NO_SID", "Não foi fornecido um banco de dados para upgrade." },
    {"NO_SYS_USERNAME", "Especifique um nome de usuário com privilégios de SYSDBA." },
    {"NO_SYS_PASSWORD", "Especifique uma senha para o usuário com privilégios de SYSDBA." },
    {"NO_USER_PASSWORD", "Informe uma senha para o usuário \"{0}\"." },
    {"INVALID_USER", "Não foi possível estabelecer conexão com o banco de dados usando o(s) seguinte(s) usuário(s):\n{0}\nEspecifique a(s) senha(s) correta(s) e tente novamente." },
    {"MIG_ERRORS", "Os seguintes erros foram encontrados durante a execução {0}:" },
    {"USER_CHOICE", "Deseja continuar?" },
    {"FATAL_ERROR_USER_CHOICE", "Devido a este erro, não é possível continuar com o upgrade. Este upgrade será abortado." },
    {"RERUN_ERROR_USER_CHOICE", "Devido a este erro, não é possível continuar com o upgrade. Deseja reexecutar o último {0}?" },
    {"MIG_UTILITY_NAME", "Utilitário MIG" },
    {"MIGRATION_FAILED_DUE_TO", "Upgrade falhou em decorrência da execução da etapa \"{0}\"" },
    {"SKIPPING_STEP_MSG", "A etapa \"{0}\" do processo de upgrade será ignorada." },
    {"STEP_ERROR", "Em decorrência do erro acima, o upgrade da etapa \"{0}\" não poderá prosseguir. Deseja ignorar este erro, ignorar o upgrade desta etapa ou abortar o upgrade de todos os componentes?" },
    {"SILENT_LOG_FILE", "Verifique o arquivo de log \"{0}\" para obter mais detalhes." },
    {"MIGRATION_OPERATION_MESSAGE", "O banco de dados \"{1}\" Oracle release \"{0}\", no Oracle Home \"{2}\", está sendo atualizado para o Oracle release \"{3}\"." },
    {"MIGRATION_OPERATION_NAME", "Upgrade de banco de dados Oracle" },
    {"MIGRATION_COMPLETION_MESSAGE", "O upgrade foi concluído. Clique em \"OK\" para ver os resultados do upgrade." },
    {"NOTHING_TO_MIGRATE", "Não há componentes do banco de dados da release \"{0}\" no banco de dados \"{1}\" do Oracle Home \"{2}\" que podem ser atualizados para o Oracle release \"{3}\". Selecione outro banco de dados para o upgrade." },
    {"CANNOT_CREATE_SUMMARY_LOG", "Não é possível criar o arquivo de log referente ao resumo do upgrade \"{0}\". Deseja continuar?" },
    {"CANNOT_WRITE_TO_SUMMARY_LOG", "Não é possível gravar a mensagem \n\t\"{0}\"\n no arquivo de log de resumo do upgrade \"{1}\". Deseja continuar?" },
    {"SUMM_MIG_START_MESSAGE", "\nNome: {0}\nArquivo de log: {1}" },
    {"SUMM_MIG_ERROR_IGNORE_MESSAGE", "Erro ignorado: {0}" },
    {"SUMM_MSG_COMP_SKIPPED", "O componente foi ignorado devido ao(s) erro(s):\n{0}" },
    {"SUMM_MSG_COMP_ABORT", "O upgrade foi abortado devido ao(s) erro(s):\n{0}" },
    {"DEP_COMP_NOT_PRESENT", "O componente dependente \"{0}\" do componente \"{1}\" é desconhecido. Certifique-se de que todos os componentes dependentes de um componente sejam especificados antes do componente no arquivo de configuração de upgrade." } ,
    {"INSTALL_ID_UNKNOWN", "O ID de instalação  \"{0}\" do componente \"{1}\" não é conhecido. Especifique um ID de instalação conhecido." },
    {"WRONG_INSTALL_ID", "O ID de instalação  \"{0}\" do componente \"{1}\" tem formato incorreto. Especifique um ID de instalação conhecido." },
    {"BACKUP_FAILURE", "Não foi possível gerar o backup do banco de dados." },
    {"BACKUPDIR_NOT_CREATED", "Não foi possível criar o diretório de backup." },
    {"INSUFFICIENT_BACKUP_SPACE", "Você não tem espaço livre em disco suficiente para executar um backup. São necessários pelo menos {0} KB em {1}. Escolha outro local ou forneça o espaço em disco necessário." },
    {"COMP_SKIPPED_DUE_DEP", "Este componente foi ignorado porque o componente obrigatório \"{0}\" foi ignorado." },
    {"DATAFILE", "Arquivo de dados:" },
    {"MAXSIZE", "Tamanho máximo:" },
    {"NEW_MAXSIZE", "Novo tamanho máximo:" },
    {"NOT_ENOUGH_TBS_SPACE", "\"{0}\" o tablespace não tem o espaço livre {1} solicitado. Crie o espaço livre necessário no tablespace." },
    {"AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE", "{0} de espaço livre é necessário no tablespace \"{1}\". Os seguintes arquivos de dados deste tablespace estão configurados para extensão automática:\n{2}\nOs atributos de extensão automática dos arquivos de dados devem atender aos requisitos de espaço. Clique em \"Continuar\" ou forneça o espaço livre necessário e clique em \"Repetir\"." },
    {"CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE", "{0} de espaço livre é necessário no tablespace \"{1}\". Os seguintes arquivos de dados deste tablespace podem ser reconfigurados com os novos tamanhos máximos:\n{2}\nOs atributos de extensão automática dos arquivos de dados devem atender aos requisitos de espaço. Clique em \"Continuar\" para fazer essa alteração ou forneça o espaço livre necessário e clique em \"Repetir\"." },
    {"CAN_AUTOEXTEND_TBS_DF_TO_SATISFY_REQ_SPACE", "{0} de espaço livre é necessário no tablespace \"{1}\". Os seguintes arquivos de dados deste tablespace podem ser reconfigurados para extensão automática:\n{2}\nOs atributos de extensão automática dos arquivos de dados devem atender aos requisitos de espaço. Clique em \"Continuar\" para fazer essa alteração ou forneça o espaço livre necessário e clique em \"Repetir\"." },
    {"ADD_SPACE_FOR_ROLLBACK_SEG", "O segmento de rollback \"{0}\" de tamanho {1} é obrigatório. O valor atual {3} do atributo de armazenamento \"Próximo\" do segmento de rollback pode ser aumentado para {2}. Essa alteração atenderá aos requisitos de espaço. Clique em \"Continuar\" para fazer essa alteração ou aumente o tamanho do segmento de rollback e clique em \"Repetir\"." },
    {"CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG", "\"{0}\" segmento de rollback de tamanho {1} é necessário. Aumente o tamanho do segmento de rollback." },
    {"POST_STEP_ERROR", "Esta mensagem pode ser acessada posteriormente a partir do resumo de upgrade." },
    {"POST_MIG_SYS_RESOURCE_ERROR", "Não foi possível reverter as alterações feitas nos segmentos de rollback, eliminar o tablespace ou estender automaticamente os arquivos de dados." },
    {"POST_MIG_SETTINGS_ERROR", "Não foi possível reverter o banco de dados para o modo de log de arquivamento ou ocorreu uma falha ao bloquear os usuários." },
    {"POST_MIG_NETWORK_CONF_ERROR", "Não foi possível concluir a configuração de rede para o banco de dados com o listener fornecido abaixo." },
    {"POST_MIG_DIRECTORY_SERVER_ERROR", "Não foi possível registrar o banco de dados no Servidor de Diretórios." },
    {"SPFILE_CREATED", "Um arquivo persistente de parâmetros de inicialização (spfile) foi criado no seguinte local: {0}." },
    {"POST_MIG_SPFILE_ERROR", "Erro ao criar o arquivo persistente de parâmetros de inicialização (spfile).\n Use o seguinte comando SQL para criar o spfile:\n CREATE SPFILE = <nome completo do spfile entre aspas> FROM PFILE = <nome completo do arquivo de parâmetros de inicialização entre aspas>;" },
    {"INITFILE_CREATED", "Um arquivo de parâmetros de inicialização foi criado no seguinte local: {0}." },
    {"POST_MIG_INITFILE_ERROR", "Use o arquivo de parâmetros de inicialização localizado em: {0}." },
    {"POST_MIG_SPFILE_EXIST", "O arquivo persistente anterior de parâmetros de inicialização (spfile) foi renomeado como: {0}." },
    {"INVALID_COMPONENT_TYPE", "O tipo de componente \"{0}\" não é válido. Especifique um dos seguintes tipos:\n{1}." },
    {"SERVER_COMP_ALREADY_FOUND", "Pode existir apenas um componente do tipo \"{0}\". Já existe um componente \"{1}\" deste tipo. Não é possível usar um segundo componente \"{2}\" deste tipo." },
    {"NO_SERVER_COMP_FOUND", "Não foi encontrado nenhum componente do tipo \"{0}\". Para continuar, especifique um componente deste tipo." },
    {"COULD_NOT_GET_SERVER_VERSION", "Não foi possível obter a versão do banco de dados a partir do componente \"{0}\". O \"{1}\" arquivo \"{2}\" não oferece a diretiva de versão." },
    {"SID_FAILURE", "Não foi possível concluir a operação no SID." },
    {"COULD_NOT_DELETE_SID", "O SID \"{0}\" não pôde ser deletado. O upgrade não pode prosseguir sem que o SID seja deletado." },
    {"COULD_NOT_CREATE_SID", "O SID \"{0}\" não pôde ser criado. O upgrade não pode prosseguir sem que o SID seja criado." },
    {"POST_MIG_DB_NOT_OPEN", "Não foi possível iniciar o banco de dados. Como resultado, \n \"{0}\" \n \"{1}\"\n \"{2}\"" },
    {"DB_BLOCK_CHECK_FAILED", "O valor \"{0}\" do parâmetro de inicialização DB_BLOCK_SIZE não atende aos critérios de upgrade. Certifique-se de que o valor seja, no mínimo, 2048 bytes." },
    {"PROCEDURAL_OPTION_NOT_INSTLD", "A Opção Procedural não está instalada; use a mídia de instalação do Oracle7 para instalá-la. Consulte a documentação Oracle específica para o seu sistema operacional para obter instruções." },
    {"RECOVER_FILES_PRESENT", "Os seguintes arquivos de dados devem ser recuperados:\n{0}\nVocê deve restaurar esses arquivos de dados para poder fazer upgrade do banco de dados." },
    {"STANDARD_USER_PRESENT", "Você tem um usuário \"{0}\". Este usuário é {1}. Você deve eliminar o usuário e recriá-lo com um nome diferente." },
    {"STANDARD_ROLE_PRESENT", "Você tem uma função \"{0}\". Esta função é {1}. Você deve eliminar a função e recriá-la com um nome diferente." },
    {"ROLE_USER_INSTALLED_REASON", "criado pelo Oracle 9i durante o upgrade" },
    {"ROLE_USER_MIG_USED_REASON", "criado pelo utilitário Oracle9i MIG e usado para substituir qualquer usuário ou atribuição pré-existente com este nome e, por fim, eliminado do sistema" },
    {"SYS_RBS_OPTIMAL", "O segmento de rollback SYSTEM tem uma definição OPTIMAL. Uma definição OPTIMAL pode gerar erros durante o upgrade. Emita a seguinte instrução SQL para definir OPTIMAL como NULL:\n    ALTER ROLLBACK SEGMENT SYSTEM STORAGE (OPTIMAL NULL);\nVocê poderá redefinir OPTIMAL após a conclusão do upgrade."},
    {"PRE_CHECK_FAILED_CANNOT_MIGRATE", "A Oracle Corporation recomenda que os seguintes problemas sejam corrigidos no banco de dados \"{0}\" antes do início do upgrade do banco de dados:\n\n{1}\n\nDeseja continuar com o upgrade?" },
    {"FOR_UNDO", "modo de gerenciamento com undo automático "},
    {"FOR_RBS", "modo undo com rollback"},
    {"NEED_SPACE_FOR_TBS", "Não há {0} MB de espaço livre em disco disponíveis em \"{1}\" para a criação do tablespace \"{2}\" para {3} durante o upgrade. Disponibilize o espaço livre necessário no disco."},
    {"INSUFFICEINT_SPACE_FOR_LOGFILES", "Espaço livre em disco insuficiente para criar arquivos de log."},
    {"DB_NAME_LENGTH", "O nome do banco de dados deve ter entre 1 e 8 caracteres."},
    {"DB_NAME_START_ALPHA", "Nome do banco de dados inválido. O nome do banco de dados deve começar com um caractere alfabético."},
    {"DB_NAME_VALID_CHARS", "Nome de banco de dados inválido. O nome do banco de dados deve incluir apenas caracteres alfabéticos, números ou os caracteres '_', '#' ou '$'."},
    {"PARAMS_WITH_ENV_VARS", "O banco de dados tem os seguintes parâmetros de inicialização que usam variáveis de ambiente:\n{0}\nEsses parâmetros podem gerar um erro quando você iniciar o banco de dados após o upgrade para a versão \"{1}\". Substitua as variáveis de ambiente pelo valor real (por exemplo, o caminho ou a string) que deseja atribuir ao parâmetro de inicialização. Em seguida, reinicie o banco de dados com esse arquivo de parâmetros e reexecute o Assistente de Upgrade de Banco de Dados."},
    {"LOCAL_LISTENER_ERR", "Ocorreu um erro durante a criação do endereço LOCAL_LISTENER ou do apelido da lista de endereços {0} dos listeners \"{1}\" no arquivo tnsnames.ora. Este parâmetro foi removido do arquivo de parâmetros de inicialização. Adicione-o posteriormente. Clique em \"OK\" para continuar."},
    {"DIR_CREATE_ERROR", "Não é possível criar o diretório \"{0}\". Verifique suas permissões."},
    {"NO_RBS_TABLESPACE", "Não foi fornecido um tablespace para o segmento de rollback. Especifique um nome de tablespace em {0} e reinicie o Assistente de Upgrade de Bancos de Dados."},
    {"COULD_NOT_CREATE_BASE_LOG_FOLDER", "Não foi possível criar a pasta de log em {0}. Verifique suas permissões e reinicie o Assistente de Upgrade de Bancos de Dados."},
    {"DBMA_PRODUCT_TITLE", "Assistente de Upgrade de Bancos de Dados"},
    {"DBMA_INITIALIZE_MESSAGE", "Inicializando..."},
    {"DBMA_COPYRIGHT", "Copyright 1998, 2002, Oracle Corporation. Todos os direitos reservados."},
    {"DESUPPORTED_CHARSET", "O conjunto de caracteres Unicode {0} não é mais suportado no Oracle9i. Consulte o Oracle9i Database Upgrade Guide da release 9.2 para obter detalhes sobre o upgrade do banco de dados existente {0} para o Oracle9i."},
    {"NO_ORACLE_HOME_FOR_SID_EXISTS", "O Oracle Home {0} do banco de dados \"{1}\" não existe."},
    {"RESTORE_DB_DONE_MSG", "O banco de dados foi restaurado do backup e todas as alterações feitas por esta ferramenta foram revertidas."},
    {"RESTORE_SETTINGS_DONE_MSG", "Todas as alterações feitas por esta ferramenta foram revertidas. Antes de usar este banco de dados, restaure o banco de dados a partir do backup executado antes do upgrade."},
    {"NOT_SUPPORTED_OPS_DB", "O upgrade do banco de dados OPS da release {0} para o Oracle9i Real Applications Clusters não é suportado. Selecione outro banco de dados para o upgrade."},
    {"NO_CLUSTER_CONFIGURATION", "O Assistente de Upgrade de Banco de Dados não encontrou a configuração do banco de dados de cluster {0}. Verifique a configuração do cluster."},
    {"NON_RAC_TO_RAC", "Não é possível fazer upgrade de um banco de dados que não é do cluster {0} para um banco de dados Oracle9i Real Applications Clusters. Verifique a configuração do cluster para o banco de dados {1}."},
    {"NOT_SUPPORTED_DB", "O upgrade do banco de dados da release {0} para o Oracle9i release {1} não é suportado por este Assistente. Primeiro, faça upgrade deste banco de dados para a versão mais apropriada com suporte a upgrade, consulte o Oracle9i Database Upgrade Guide da release 9.2 para obter detalhes e, em seguida, reinicie o Assistente."},
    {"SUPPORTED_DB_VERSIONS", "As versões de banco de dados suportadas para upgrade são {0}."},
    {"DB_VERSIONS_ORACLE", "Oracle{0} release {1}"},
    {"DB_VERSIONS_ONWARD", "versão mais recente"},
    {"DB_VERSIONS_AND", "e"},
    {"POST_MIG_SQL_LOCATION", "Execute os comandos SQL descritos no arquivo de log localizado em {0} após a conclusão do upgrade do banco de dados."},
    {"CANNOT_CREATE_POSTMIGSQL_LOG", "Não foi possível criar o arquivo de log referente aos comandos SQL após o upgrade."},
    {"CANNOT_WRITE_TO_POSTMIGSQL_LOG", "Não é possível gravar mensagens no arquivo de log SQL \"{1}\" gerado após o upgrade."},
    {"COMP_NOT_PRESENT", "O componente \"{0}\" não é conhecido. Certifique-se de que o componente tenha sido especificado antes de ser referenciado no arquivo de configuração de upgrade."},
    {"STEP_DIRECTIVE_ERROR", "Devido ao erro acima, não é possível fazer upgrade da etapa \"{0}\". Deseja ignorar o upgrade desta etapa ou abortar o upgrade de todos os componentes?"},
    {"INTERNAL_NOT_SUPPORTED", "CONNECT INTERNAL não mais é suportado no Oracle9i. Especifique um nome de usuário/uma senha com privilégios de SYSDBA."},
    {"NCHAR_TYPE_NOT_SUPP", "O seu banco de dados está utilizando {0} como o tipo NCHAR. No Oracle 9i, os tipos de dados (NCHAR, NVARCHAR2 e NCLOB) são limitados apenas à codificação de conjunto de caracteres Unicode (UTF8 e AL16UTF16). Consulte o Oracle 9i Database Upgrade Guide para alterar colunas NCHAR nas tabelas do usuário para um dos tipos suportados."}
  };

}
