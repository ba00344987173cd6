<?xml version="1.0"?>
<helpset>
  <topic id="what_is_oracle_data_migration_assistant" url="welcome.html"/>
  <topic id="selecting_a_database_instance" url="databases.html"/>
  <topic id="changing_the_name_of_the_database" url="database_name.html"/>
  <topic id="upgrading_password" url="users.html"/>
  <topic id="choosing_a_database_backup_procedure" url="backup.html"/>
  <topic id="network_files" url="network_files.html"/>
  <topic id="dir_service" url="dir_service.html"/>
  <topic id="starting_the_migration_or_upgrade_process" url="summary.html"/>
  <topic id="checking_the_migration_or_upgrade_results" url="results.html"/>
  <topic id="password_change_dialog" url="passwords.html"/>
  <topic id="param_with_env_dialog" url="parameters.html"/>
</helpset>
