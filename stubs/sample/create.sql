REM Plain stand-in for a database creation script: makes the database of a SID for the database
REM server stand-in (standin.database) and seeds the dictionary the upgrade reads. Run by ./install
REM (releases 8.1.7.0.0 and 7.3.4.0.0) through standin.database.SqlPlus as
REM   @create.sql <sid> <OS authentication TRUE|FALSE> <folder of the data files> <ARCHIVELOG|NOARCHIVELOG> <release>
REM A release 7 dictionary has only the accounts SYS, SYSTEM, DBSNMP and SCOTT, none with a status.
create database &1;

create table standin$config (os_authentication varchar2(5));
insert into standin$config values ('&2');
create table standin$parameter_default (name varchar2(80) primary key, value varchar2(512));
insert into standin$parameter_default values
  ('db_name', null), ('db_domain', null), ('instance_name', null), ('service_names', null), ('control_files', null),
  ('compatible', '8.0.0'), ('db_block_size', '2048'), ('db_block_buffers', '48'), ('shared_pool_size', '16777216'),
  ('large_pool_size', '0'), ('java_pool_size', '20971520'), ('processes', '30'), ('parallel_server', 'FALSE'),
  ('rollback_segments', null), ('job_queue_processes', '0'), ('job_queue_interval', '60'), ('aq_tm_processes', '0'),
  ('log_archive_start', 'FALSE'), ('remote_login_passwordfile', 'NONE'), ('nls_language', 'AMERICAN'),
  ('nls_territory', 'AMERICA'), ('timed_statistics', 'FALSE'), ('ifile', null), ('event', null);

create table v$instance (instance_name varchar2(16), host_name varchar2(64), version varchar2(17), status varchar2(12));
create table v$version (banner varchar2(64));
insert into v$version values
  ('Oracle8i Enterprise Edition Release &5 - Production'), ('PL/SQL Release &5 - Production'),
  ('CORE	&5	Production'), ('TNS for Linux: Version &5 - Production'),
  ('NLSRTL Version 3.4.1.0.0 - Production');
create table v$database (name varchar2(9), log_mode varchar2(12));
insert into v$database values (upper('&1'), '&4');
create table v$parameter (name varchar2(80) primary key, value varchar2(512), isdefault varchar2(9));
create table v$compatibility (type_id varchar2(8), release varchar2(60), description varchar2(64));
create table v$nls_parameters (parameter varchar2(64), value varchar2(64));
insert into v$nls_parameters values ('NLS_LANGUAGE', 'AMERICAN'), ('NLS_TERRITORY', 'AMERICA'),
  ('NLS_CHARACTERSET', 'WE8ISO8859P1'), ('NLS_NCHAR_CHARACTERSET', 'UTF8');
create table nls_database_parameters (parameter varchar2(30), value varchar2(40));
insert into nls_database_parameters select parameter, value from v$nls_parameters;
insert into nls_database_parameters values ('NLS_RDBMS_VERSION', '&5');
create table props$ (name varchar2(30), value$ varchar2(4000), comment$ varchar2(4000));
insert into props$ values ('DICT.BASE', '2', 'dictionary base tables version #'),
  ('NLS_CHARACTERSET', 'WE8ISO8859P1', 'Character set'), ('NLS_NCHAR_CHARACTERSET', 'UTF8', 'NCHAR Character set'),
  ('NLS_RDBMS_VERSION', '&5', 'RDBMS version for NLS parameters');
create table v$controlfile (status varchar2(7), name varchar2(513));
insert into v$controlfile values (null, '&3/control01.ctl'), (null, '&3/control02.ctl');
create table v$logfile (group# number(19), status varchar2(7), member varchar2(513));
insert into v$logfile values (1, null, '&3/redo01.log'), (2, null, '&3/redo02.log');
create table v$recover_file (file# number(19), online varchar2(7), error varchar2(18));

create table dba_users (username varchar2(30), password varchar2(30), account_status varchar2(32),
  default_tablespace varchar2(30), temporary_tablespace varchar2(30));
create table dba_roles (role varchar2(30), password_required varchar2(8));
insert into dba_roles values ('CONNECT', 'NO'), ('RESOURCE', 'NO'), ('DBA', 'NO'), ('SELECT_CATALOG_ROLE', 'NO'),
  ('EXP_FULL_DATABASE', 'NO'), ('IMP_FULL_DATABASE', 'NO');
create table dba_tablespaces (tablespace_name varchar2(30), block_size number(19), contents varchar2(9),
  status varchar2(9) default 'ONLINE');
create table dba_data_files (file_name varchar2(513), file_id number(19), tablespace_name varchar2(30), bytes number(19),
  blocks number(19), status varchar2(9) default 'AVAILABLE', autoextensible varchar2(3) default 'NO',
  maxbytes number(19) default 0, maxblocks number(19) default 0, increment_by number(19) default 0);
create table dba_temp_files (file_name varchar2(513), file_id number(19), tablespace_name varchar2(30), bytes number(19),
  blocks number(19), status varchar2(9) default 'AVAILABLE', autoextensible varchar2(3) default 'NO',
  maxbytes number(19) default 0, maxblocks number(19) default 0, increment_by number(19) default 0);
create table dba_free_space (tablespace_name varchar2(30), file_id number(19), block_id number(19) default 2, bytes number(19), blocks number(19));
create view dba_free_space_coalesced as
  select tablespace_name, sum(bytes) total_bytes, sum(blocks) total_blocks from dba_free_space group by tablespace_name;
create table filext$ (file# number(19), maxextend number(19), inc number(19));
create view v$datafile as select file_id file#, status, bytes, file_name name from dba_data_files;
create table dba_rollback_segs (segment_name varchar2(30), owner varchar2(6), tablespace_name varchar2(30),
  segment_id number(19), status varchar2(16), initial_extent number(19) default 524288, next_extent number(19) default 524288,
  max_extents number(19) default 121);
create view v$rollname as select segment_id usn, segment_name name from dba_rollback_segs where status = 'ONLINE';
create view v$rollstat as select r.segment_id usn, cast(null as number(19)) optsize from dba_rollback_segs r, v$instance i
  where r.status = 'ONLINE' and i.status like 'OPEN%';

insert into v$instance values ('&1', 'localhost', '&5', 'DOWN');
startup

create tablespace SYSTEM datafile '&3/system01.dbf' size 300M;
update dba_free_space set bytes = 200 * 1048576, blocks = 200 * 1048576 / 8192 where tablespace_name = 'SYSTEM';
create tablespace RBS datafile '&3/rbs01.dbf' size 50M autoextend on next 5M maxsize 200M;
create tablespace USERS datafile '&3/users01.dbf' size 20M;
create temporary tablespace TEMP tempfile '&3/temp01.dbf' size 100M;
insert into dba_rollback_segs (segment_name, owner, tablespace_name, segment_id, status, initial_extent, next_extent)
  values ('SYSTEM', 'SYS', 'SYSTEM', 0, 'ONLINE', 57344, 57344);
create rollback segment RBS0 tablespace RBS;
create rollback segment RBS1 tablespace RBS;
alter rollback segment RBS0 online;
alter rollback segment RBS1 online;

insert into dba_users values
  ('SYS', 'oracle', 'OPEN', 'SYSTEM', 'TEMP'),
  ('SYSTEM', 'manager', 'OPEN', 'SYSTEM', 'TEMP'),
  ('OUTLN', 'outln', 'OPEN', 'SYSTEM', 'SYSTEM'),
  ('DBSNMP', 'dbsnmp', 'OPEN', 'SYSTEM', 'SYSTEM'),
  ('SCOTT', 'tiger', 'OPEN', 'USERS', 'TEMP'),
  ('CTXSYS', 'ctxsys', 'LOCKED', 'USERS', 'TEMP'),
  ('ORDSYS', 'ordsys', 'EXPIRED', 'USERS', 'TEMP'),
  ('MDSYS', 'mdsys', 'EXPIRED & LOCKED', 'SYSTEM', 'TEMP'),
  ('OLAPSYS', 'olapsys', 'EXPIRED & LOCKED', 'SYSTEM', 'TEMP');
delete from dba_users where '&5' like '7.%' and username not in ('SYS', 'SYSTEM', 'DBSNMP', 'SCOTT');
update dba_users set account_status = null where '&5' like '7.%';
