REM Plain stand-in for the upgrade script from release 8.1.7: moves the stand-in dictionary
REM (standin.database) to release 9.0.1.0.0. Run in migrate mode from the 9.0.1 home.
update v$instance set version = '9.0.1.0.0';
update v$version set banner = replace(regexp_replace(banner, '\d+\.\d+\.\d+\.\d+\.\d+', '9.0.1.0.0'), 'Oracle8i', 'Oracle9i')
  where banner not like 'NLSRTL%';
update props$ set value$ = '9.0.1.0.0' where name = 'NLS_RDBMS_VERSION';
update nls_database_parameters set value = '9.0.1.0.0' where parameter = 'NLS_RDBMS_VERSION';
update standin$parameter_default set value = '8.1.0' where name = 'compatible';
insert into standin$parameter_default values ('undo_management', 'MANUAL'), ('spfile', null);
insert into v$compatibility values ('PGTMGDTS', '0.0.0.0.0', 'page table manager datatypes');
